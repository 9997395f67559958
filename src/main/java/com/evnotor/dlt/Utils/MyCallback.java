/*
 * A base Retrofit callback that sorts each server reply by the status of its BaseModel before
 * handing it to a subclass. Subclasses implement good and may override fail and noInternet, and
 * success and failure decide which of these run.
 */
package com.evnotor.dlt.Utils;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evnotor.dlt.Models.BaseModel;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

/**
 * Base callback of server calling
 */
public abstract class MyCallback<T extends BaseModel> implements Callback<T> {

    /**
     * Processed when get success server calling result
     */
    public abstract void good(T model);

    /**
     * Processed when get failure server calling result
     */
    public void fail() {
    }

    /**
     * Processed when get no internet connexion when server calling
     */
    public void noInternet() {
    }

    @Override
    public void success(T model, Response response) {
        // OK is matched ignoring case, while the FAIL check below needs an exact match.
        if (model.getStatus().equalsIgnoreCase(Enum.SERVER_STATUS.OK.getStringValue())) {
            good(model);
        } else if (model.getStatus().equals(Enum.SERVER_STATUS.FAIL.getStringValue()) && model.getMessage() != null && model.getMessage().equals(Enum.SERVER_STATUS.INVALID_TOKEN.getStringValue())) {
            Log.d("ServerStatus Fail", "Status: " + model.getStatus() + " Message: " + model.getMessage());
            Intent intent = new Intent("invalid_token");
            LocalBroadcastManager.getInstance(Singleton.getInstance().getCurrentContext()).sendBroadcast(intent);
            Singleton.getInstance().goLogin(Singleton.getInstance().getCurrentContext(), Singleton.getInstance().getEntryClass());
        } else {
            // Every other status, including other FAIL messages, is logged and still passed to
            // good, so subclasses must check the status themselves.
            Timber.e("fail: " + model.getMessage());
            good(model);
        }
    }

    @Override
    public void failure(RetrofitError error) {
        try {
            // fail runs first for every error. noInternet follows only for network errors, and an
            // HTTP status equal to INTERNAL_SERVER_ERROR only adds a toast.
            fail();
            if (error.isNetworkError()) {
                showToast(Enum.SERVER_STATUS.INTERNET_CONNECTION.getStringValue());
                noInternet();
            } else if (error.getResponse() != null && error.getResponse().getStatus() == Enum.SERVER_STATUS.INTERNAL_SERVER_ERROR.getInt()) {
                showToast(Enum.SERVER_STATUS.INTERNAL_SERVER.getStringValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showToast(String message) {
        Singleton.toast(Singleton.getInstance().getCurrentContext(), message, Toast.LENGTH_SHORT);
    }
}
