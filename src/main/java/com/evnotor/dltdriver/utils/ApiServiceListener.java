/*
 * Abstract callback base for API calls, with an empty default for each kind of response. A caller
 * subclasses it and overrides only the hooks it needs, as BootBroadcastReceiver does with
 * onTripModelResponse. The type parameter is used only by onResponse(T).
 */
package com.evnotor.dltdriver.utils;

import com.evnotor.dlt.Models.CarModel;
import com.evnotor.dlt.Models.JobHistory;
import com.evnotor.dlt.Models.NewsDriverModel;
import com.evnotor.dlt.Models.RouteModel;
import com.evnotor.dlt.Models.TripModel;
import com.evnotor.dlt.Models.UserModel;

public abstract class ApiServiceListener<T> {

    public void onResponse() {
    }

    public void onResponse(T t) {
    }

    public void onFailure() {
    }

    public void onUserModelResponse(UserModel userModel) {

    }

    public void onTripModelResponse(TripModel tripModel) {

    }

    public void onJobHistoryResponse(JobHistory jobHistory) {

    }

    public void onNewsResponse(NewsDriverModel newsDriverModel) {

    }

    public void onFinishTripResponse(TripModel tripModel) {

    }

    public void onGetRouteResponse(RouteModel routeModel) {

    }

    public void onGetCarResponse(CarModel carModel){

    }

    public void onGetLoginResponse(UserModel userModel){

    }
}
