/*
 * Builds Retrofit REST adapters for DLTApiEndpoint on an OkHttp client with 60-second read and
 * connect timeouts. The base URL comes from ApiUrlHelper for the static buildNumber, so
 * setBuildNumber has to run before create for that number to count. create(type) appends "/" plus
 * the type, for example USER. Each call builds a new client and adapter and overwrites the stored
 * static endpoint.
 */
package com.evnotor.dlt.Api;

import com.evnotor.dlt.Utils.ApiUrlHelper;
import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

public class DLTApiFactory {
    public static final String USER = "User";
    public static final String PLACE = "Place";

    public static final String API_STATUS_OK = "OK";

    /**
     * Read on every create call and passed as-is to ApiUrlHelper; it stays null until
     * setBuildNumber runs.
     */
    private static String buildNumber;
    private static DLTApiEndpoint mDLTApiEndpoint;


    public static DLTApiEndpoint create() {

        OkHttpClient client = createClient();
        RestAdapter.Builder builder = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.BASIC);
        builder.setEndpoint(ApiUrlHelper.getApiUrl(buildNumber));
        builder.setClient(new OkClient(client));
        mDLTApiEndpoint = builder
                .build()
                .create(DLTApiEndpoint.class);
        return mDLTApiEndpoint;
    }

    public static DLTApiEndpoint create(String type) {

        OkHttpClient client = createClient();
        RestAdapter.Builder builder = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.BASIC);
        // With USER, for example, the base becomes the helper's URL followed by "/User", and
        // endpoint paths resolve under that segment.
        builder.setEndpoint(ApiUrlHelper.getApiUrl(buildNumber) + "/" + type);
        builder.setClient(new OkClient(client));
        mDLTApiEndpoint = builder
                .build()
                .create(DLTApiEndpoint.class);
        return mDLTApiEndpoint;
    }

    public static void setBuildNumber(String buildNumber) {
        DLTApiFactory.buildNumber = buildNumber;
    }

    public static String getBuildNumber() {
        return buildNumber;
    }

    /**
     * Each adapter gets its own client, so clients share no connection pool or settings.
     */
    private static OkHttpClient createClient() {
        OkHttpClient client = new OkHttpClient();
        client.setReadTimeout(60, TimeUnit.SECONDS);
        client.setConnectTimeout(60, TimeUnit.SECONDS);
        return client;
    }
}
