/*
 * Carries the fare parts submitted for one trip as separate ints. No total is computed here, so
 * any sum of ActualFare, ServiceFee, TollwayFee and OtherFare is left to the caller.
 */
package com.evnotor.dlt.Models;

public class SubmitFareModel {

    /**
     * Defaults to 0 when never set, as do the four fare fields.
     */
    private int TripID;
    private int ActualFare;
    private int ServiceFee;
    private int TollwayFee;
    private int OtherFare;

    public int getTripID() {
        return TripID;
    }

    public void setTripID(int tripID) {
        TripID = tripID;
    }

    public int getActualFare() {
        return ActualFare;
    }

    public void setActualFare(int actualFare) {
        ActualFare = actualFare;
    }

    public int getServiceFee() {
        return ServiceFee;
    }

    public void setServiceFee(int serviceFee) {
        ServiceFee = serviceFee;
    }

    public int getTollwayFee() {
        return TollwayFee;
    }

    public void setTollwayFee(int tollwayFee) {
        TollwayFee = tollwayFee;
    }

    public int getOtherFare() {
        return OtherFare;
    }

    public void setOtherFare(int otherFare) {
        OtherFare = otherFare;
    }
}
