/*
 * Turns each Retrofit failure into a plain Exception that keeps only its message.
 */
package com.evnotor.dltdriver.retrofit;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;

public class ApiErrorHandler implements ErrorHandler {

    @Override
    public Throwable handleError(RetrofitError cause) {
        return new Exception(cause.getMessage());
    }
}
