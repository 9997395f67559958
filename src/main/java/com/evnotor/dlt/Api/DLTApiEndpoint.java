/*
 * Retrofit service interface whose one method posts a TrackModel as the request body, with the
 * result handed to the given callback.
 */
package com.evnotor.dlt.Api;

import com.evnotor.dlt.Models.TrackModel;
import com.evnotor.dlt.Utils.MyCallback;

import retrofit.http.Body;
import retrofit.http.Headers;
import retrofit.http.POST;

public interface DLTApiEndpoint {

    @Headers("Constant-Type: application/json;charset=UTF-8")
    @POST("/Common/SaveUserTracking")
    void saveUserTrack(@Body TrackModel trackModel, MyCallback<TrackModel> callback);
}
