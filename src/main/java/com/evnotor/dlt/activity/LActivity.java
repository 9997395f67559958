/*
 * Base activity that builds a Retrofit client for the app's API and enqueues calls on it, sending
 * each result to an OnAPICallListener. callAPIBaseModel passes any non-null HTTP 200 body straight
 * through, while both callAPI overloads also require the body's Resp status to be 200. Every
 * enqueued call, retries included, is kept in vCall so that cancelCallAPI can cancel the pending
 * ones, and onDestroy runs it after the activity's own teardown.
 */
package com.evnotor.dlt.activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.evnotor.dlt.Api.ApiEndpointInterface;
import com.evnotor.dlt.Api.DLTApiFactory;
import com.evnotor.dlt.Models.Resp;
import com.evnotor.dlt.Utils.ApiUrlHelper;
import com.evnotor.dlt.Utils.OnAPICallListener;
import com.evnotor.dlt.converter.ToStringConverterFactory;

import java.util.Vector;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LActivity extends AppCompatActivity {

    /**
     * Holds every call enqueued here, retries included; only cancelCallAPI empties it, so until
     * then it also holds calls that have already finished.
     */
    private Vector<Call> vCall = new Vector<>();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    /**
     * Retrofit call with auto Json and String converter
     **/
    protected ApiEndpointInterface initAPI() {
        // A new Retrofit instance is built on each call, and a slash is appended to the base URL
        // because Retrofit requires one. Converter factories are consulted in the order they were
        // added, so the string converter gets first choice and Gson, which accepts any type, must
        // come last.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiUrlHelper.getApiUrl(DLTApiFactory.getBuildNumber()) + "/")
                .addConverterFactory(new ToStringConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(ApiEndpointInterface.class);
    }

    /**
     * Succeeds only on HTTP 200 with a non-null body, which goes to the listener as is, with no
     * Resp check. Other HTTP codes go to onFailure with that code, and transport errors go to
     * onFailure with code 500.
     */
    protected void callAPIBaseModel(Call call, OnAPICallListener listener) {
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
                    listener.onResponse(call, response.body());
                } else {
                    listener.onFailure(response.code(), response.message(), call.request().url().toString());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                t.printStackTrace();
                listener.onFailure(500, t.getMessage(),call.request().url().toString());
            }
        });
        vCall.add(call);
    }

    /**
     * The body type must extend Resp, since it is cast without a check. A 200 reply whose Resp
     * status is not 200 counts as a failure: for Resp status 404, onFailure gets HTTP code 200 and
     * the Resp message, not 404.
     */
    protected void callAPI(Call call, OnAPICallListener listener) {
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
                    if (((Resp) response.body()).getStatus() != 200) {
                        listener.onFailure(response.code(), ((Resp) response.body()).getMessage(), response.raw().request().url().toString());
                        // Runs after the listener has already been told of the failure.
                        if (((Resp) response.body()).getStatus() == 401) {
                            caseApi401();
                        }
                        return;
                    }
                    listener.onResponse(call, response.body());
                } else {
                    System.out.println("LFragment onResponse failure " + response.message() + " " + response.raw().request().url().toString());
                    listener.onFailure(response.code(), response.message(), response.raw().request().url().toString());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                t.printStackTrace();
                listener.onFailure(500, t.getMessage(), call.request().url().toString());
            }
        });
        vCall.add(call);
    }

    /**
     * Handles results the same way as callAPI; error HTTP replies arrive through onResponse and
     * are reported once, without any retry.
     */
    protected void callAPI(Call call, OnAPICallListener listener, final int maxRetry) {
        final int[] retryCount = {0};
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
                    if (((Resp) response.body()).getStatus() != 200) {
                        listener.onFailure(response.code(), ((Resp) response.body()).getMessage(), response.raw().request().url().toString());
                        if (((Resp) response.body()).getStatus() == 401) {
                            caseApi401();
                        }
                        return;
                    }
                    listener.onResponse(call, response.body());
                } else {
                    System.out.println("LFragment onResponse failure " + response.message() + " " + response.raw().request().url().toString());
                    listener.onFailure(response.code(), response.message(), response.raw().request().url().toString());
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                t.printStackTrace();
                // Only transport failures are retried, not a canceled call. For example, maxRetry 2
                // allows up to three attempts before a single onFailure. Each retry is tracked, so
                // cancelCallAPI stops it too.
                if (retryCount[0] < maxRetry && !call.isCanceled()) {
                    // A Retrofit call can be executed only once, so each retry runs on a fresh
                    // clone of the same request. The same callback object is reused, so retryCount
                    // keeps counting across attempts.
                    Call retry = call.clone();
                    vCall.add(retry);
                    retry.enqueue(this);
                    ++retryCount[0];
                } else {
                    listener.onFailure(500, t.getMessage(), call.request().url().toString());
                }

            }
        });
        vCall.add(call);
    }

    private void caseApi401() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelCallAPI();
    }

    protected void cancelCallAPI() {
        for (int i = 0; i < vCall.size(); i++) {
            vCall.get(i).cancel();
        }
        vCall.clear();
    }
}
