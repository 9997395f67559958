package com.evnotor.dlt.Models;

/**
 * Remaining distance in metres and driving time in seconds of a route.
 */
public class DirectionRoutesModel extends BaseModel {

    private double DistanceM;
    private int DurationSec;

    public double getDistanceM() {
        return DistanceM;
    }

    public int getDurationSec() {
        return DurationSec;
    }
}
