/*
 * Retrofit callback base that closes the app's request-in-progress state on every reply or error.
 * It then decides, from the server status and the request URL, whether the parsed model goes to
 * the subclass's ok() or becomes a BadEvent on the bus. Subclasses implement only ok(). Overriding
 * failure() without calling super skips both bus posts.
 */
package com.evnotor.dltdriver.retrofit;

import android.util.Log;

import com.evnotor.dlt.Models.BaseModel;
import com.evnotor.dltdriver.Models.Bus.BadEvent;
import com.evnotor.dltdriver.models.Bus.Event;
import com.evnotor.dltdriver.utils.BusProvider;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public abstract class MyCallback<T extends BaseModel> implements Callback<T> {
    public abstract void ok(T t);

    @Override
    public void success(T baseModel, Response response) {
        BusProvider.getInstance().post(new Event.EndRequestApi());
        // Matching ignores case, so "OK", "ok" and "Case_Login" all reach ok().
        if (baseModel.getStatus().equalsIgnoreCase("ok") || baseModel.getStatus().equalsIgnoreCase("CASE_LOGIN"))
            ok(baseModel);
        // some endpoints report expected failures that the caller handles itself
        else if (baseModel.getStatus().equalsIgnoreCase("BAD_REQUEST") && response.getUrl().contains("UseCar"))
            ok(baseModel);
        else if (baseModel.getStatus().equalsIgnoreCase("FAIL") && response.getUrl().contains("DriverLogin/Login") && baseModel.getMessage().contains("Invalid username or password"))
            ok(baseModel);
        else if (baseModel.getStatus().equalsIgnoreCase("FAIL") && response.getUrl().contains("VerifyOTP"))
            ok(baseModel);
        else if (baseModel.getStatus().equalsIgnoreCase("FAIL") && baseModel.getMessage() != null && (response.getUrl().contains("ForgetPasswordViaPhoneNo") || response.getUrl().contains("ForgetPasswordViaEmail")))
            ok(baseModel);
        else if (baseModel.getStatus().equalsIgnoreCase("FAIL") && baseModel.getMessage() != null && (response.getUrl().contains("SendOTPToNewEmail") || response.getUrl().contains("SendOTPToNewPhoneNo")))
            ok(baseModel);
        else {
            // Every other combination lands here, for example "FAIL" from a URL matching none of
            // the substrings above. Its message is posted as a BadEvent and ok() is not called.
            Timber.i(response.getBody().toString());
            BusProvider.getInstance().post(new BadEvent(baseModel.getMessage()));
            Log.e("mycallbackz",response.toString() + " " + response.getUrl());
        }

    }

    @Override
    public void failure(RetrofitError error) {
        // EndRequestApi is posted before the BadEvent, in the same order as success().
        BusProvider.getInstance().post(new Event.EndRequestApi());
        BusProvider.getInstance().post(new BadEvent(error.getLocalizedMessage()));
    }
}
