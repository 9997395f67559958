/*
 * Integer trip status codes plus four process-wide flags for trip progress. The codes run from 1
 * to 10, with FINISH_WAIT_FARE set apart at 66. The flags are static and mutable, so every caller
 * shares one copy.
 */
package com.evnotor.dltdriver.models;

public class TripStatus {
    public static final int BOOKING = 1;
    public static final int ASSIGNED = 2;
    public static final int CANCELLED_BY_USER = 3;
    public static final int CANCELLED_BY_DRIVER = 4;
    public static final int STARTED = 5;
    public static final int FINISH = 6;
    public static final int ARRIVE = 7;
    public static final int CANCELLED_BY_STAFF = 8;
    public static final int ADVANCED_BOOKING = 9;
    public static final int ADVANCED_CAR_ASSIGNED = 10;
    public static final int FINISH_WAIT_FARE = 66;

    public static boolean isAlreadyArrive = false;
    public static boolean isAlreadyStartTrip = false;
    public static boolean isAlreadyBackFromPickup = false;
    public static boolean isAlreadyBackFromDropOff = false;

    /**
     * Clears all four flags together; it touches none of the status codes.
     */
    public static void reset() {
        isAlreadyArrive = false;
        isAlreadyStartTrip = false;
        isAlreadyBackFromPickup = false;
        isAlreadyBackFromDropOff = false;
    }
}
