/*
 * Carries a car id, an int car status and an auto-offline flag, set only through setters.
 */
package com.evnotor.dlt.Models;

public class ServiceStatusModel {

    private int CarID;
    private int CarStatus;
    private boolean AutoOffline;

    public void setCarId(int carId) {
        CarID = carId;
    }

    public void setCarStatus(int carStatus) {
        CarStatus = carStatus;
    }

    public void setAutoOffline(boolean autoOffline) {
        AutoOffline = autoOffline;
    }
}
