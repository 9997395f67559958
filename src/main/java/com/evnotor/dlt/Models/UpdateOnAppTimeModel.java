/*
 * Carries a driver ID with a status code derived from a boolean.
 */
package com.evnotor.dlt.Models;

public class UpdateOnAppTimeModel {

    private int DriverID;
    private int Status;

    public int getDriverID() {
        return DriverID;
    }

    public void setDriverID(int DriverID) {
        this.DriverID = DriverID;
    }

    public int getStatus() {
        return Status;
    }

    /**
     * true stores 100 and false stores 0, so getStatus returns one of those two ints; before any
     * call it reads 0.
     */
    public void setStatus(boolean Status) {
        if (Status) {
            this.Status = 100;
        } else {
            this.Status = 0;
        }
    }
}
