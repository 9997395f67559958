/*
 * Adds the stored app token as an Authorization-token header to each outgoing request, but only
 * while DriverSingleton reports a logged-in session.
 */
package com.evnotor.dltdriver.retrofit;

import com.evnotor.dltdriver.utils.DriverSingleton;

public class RequestInterceptor implements retrofit.RequestInterceptor {
    public RequestInterceptor() {
    }

    @Override
    public void intercept(RequestFacade request) {
        if (DriverSingleton.getInstance().isLogin()) {
            request.addHeader("Authorization-token", DriverSingleton.getInstance().getAppToken());
        }
    }
}
