/*
 * Builds the one shared DriverApiEndpoint and sets up logging for its requests. The first call
 * creates an OkHttp client with 60-second connect and read timeouts, limited to HTTP/1.1. It then
 * builds a RestAdapter with the versioned API URL, the error handler, the request interceptor and
 * a logger; later calls return the same instance. Each log line has credentials masked before it
 * goes to Timber. Trip-related lines are also appended to a file on external storage.
 */
package com.evnotor.dltdriver.retrofit;

import android.os.Environment;

import com.evnotor.dlt.Utils.ApiUrlHelper;
import com.evnotor.dltdriver.BuildConfig;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Protocol;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

import timber.log.Timber;

public class DriverApiFactory {
    private static DriverApiEndpoint driverApiEndpoint;

    public static DriverApiEndpoint getInterface() {
        // A new logger is made on every call, but the adapter only receives it the first time.
        RestAdapter.Log log = new RestAdapter.Log() {
            @Override
            public void log(String msg) {
                msg = maskCredentials(msg);
                Timber.i(msg);

                try {
                    // "/v1/Trip/StartTrip" is written to the file; "/v1/Trip/GetTrip" and
                    // "GetTripsToBid" are not, because both contain "GetTrip".
                    if (msg.contains("Trip") && !msg.contains("GetTrip")) {
                        File file = new File(Environment.getExternalStorageDirectory(), "DLTDriverLog.txt");
                        // Opened in append mode, so the file grows across runs; any I/O failure is
                        // printed and the request goes on.
                        FileOutputStream fOut = new FileOutputStream(file, true);
                        fOut.write((new Date().toString() + " " + msg + "\n").getBytes());
                        fOut.close();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        };

        // Lazy creation: the first caller fixes the endpoint URL and client settings for the rest
        // of the process.
        if (driverApiEndpoint == null) {
            OkHttpClient client = new OkHttpClient();
            client.setReadTimeout(60, TimeUnit.SECONDS);
            client.setConnectTimeout(60, TimeUnit.SECONDS);
            client.setProtocols(Arrays.asList(new Protocol[]{Protocol.HTTP_1_1}));

            Timber.i("API_URL : " + ApiUrlHelper.getApiUrl(BuildConfig.VERSION_NAME));

            RestAdapter.LogLevel logLevel = RestAdapter.LogLevel.BASIC;

            driverApiEndpoint = new RestAdapter.Builder()
                    .setEndpoint(ApiUrlHelper.getApiUrl(BuildConfig.VERSION_NAME))
                    .setErrorHandler(new ApiErrorHandler())
                    .setLogLevel(logLevel)
                    .setLog(log)
                    .setRequestInterceptor(new RequestInterceptor())
                    .setClient(new OkClient(client))
                    .build()
                    .create(DriverApiEndpoint.class);
        }
        return driverApiEndpoint;
    }

    private static String maskCredentials(String msg) {
        if (msg == null) {
            return null;
        }
        // Case-insensitive; keeps the key and hides the value up to the next & or whitespace, e.g.
        // "api_key=abc&newPassword=x1" becomes "api_key=***&newPassword=***".
        return msg.replaceAll("(?i)((?:api_key|\\w*password)=)[^&\\s]*", "$1***");
    }
}
