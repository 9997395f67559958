/*
 * Groups string constants used as keys and values for analytics events, by activity lifecycle, new
 * job, trip and bidding stages. Also keeps the trip, car and driver IDs of the current trip in
 * mutable static fields. setTrip copies those IDs from a TripModel, and the fields keep their last
 * values for the whole process.
 */
package com.evnotor.dltdriver.utils;

import com.evnotor.dlt.Models.TripModel;

public class AnalyticsHelper {
    public static final String TIME_STAMP_KEY = "Time";

    public static final String ACTIVITY_LIFECYCLE_EVENT_KEY = "Activity_Lift_Cycle_Event_Key";

    /**
     * Shared, writable statics that start at 0 and change only when setTrip sees a trip item.
     */
    public static int CAR_ID = 0;
    public static int DRIVER_ID = 0;
    public static int TRIP_ID = 0;

    public static final String ACTIVITY_CREATED = "Activity Created";
    public static final String ACTIVITY_RESUMED = "Activity Resumed";
    public static final String ACTIVITY_PAUSED = "Activity Paused";
    public static final String ACTIVITY_DESTROYED = "Activity Destroyed";

    public static final String NEW_JOB = "NewJob";
    public static final String ON_TRIP = "OnTrip";
    public static final String BIDDING = "Bidding";

    public static final String NEWJOB_ACCEPT = "Accepted";
    public static final String NEWJOB_DECLINE = "Declined";
    public static final String NEWJOB_INCOMING = "Incoming";

    public static final String ONTRIP_ARRIVE = "Arrived";
    public static final String ONTRIP_START = "Started";
    public static final String ONTRIP_FINISH = "Finished";
    public static final String ONTRIP_CANCEL = "Trip Cancelled";

    public static final String ONTRIP_FARESUMMARY = "Trip Rating";

    public static final String BIDDING_START = "Bidding Started";
    public static final String BIDDING_ASSIGNED_CAR = "Assigned Car";
    public static final String BIDDING_NOT_ASSIGNED_CAR = "Not Assigned Car";

    /**
     * tripModel must not be null, since getItem is called on it directly; a null item leaves all
     * three IDs at their previous values.
     */
    public static void setTrip(TripModel tripModel) {
        if (tripModel.getItem() != null) {
            TRIP_ID = tripModel.getItem().getID();
            CAR_ID = tripModel.getItem().getCarID();
            DRIVER_ID = tripModel.getItem().getDriverID();
        }
    }
}
