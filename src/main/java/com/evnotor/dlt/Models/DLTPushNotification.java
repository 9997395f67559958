/*
 * Holds one push request, filled field by field through setters and offering no getters. Lists and
 * strings left unset stay null and ints stay 0. Each ID setter stores the list it is given, not a
 * copy, so later changes to that list show in the request.
 */
package com.evnotor.dlt.Models;

import java.util.List;

/**
 * Body of a push notification request: the users and drivers to notify and what they receive.
 */
public class DLTPushNotification {

    private List<Integer> UserIDs;
    private List<Integer> DriverIDs;
    private int EventID;
    private String Title;
    private String Message;
    private String Param;
    private String Sound;
    private int SourceTypeID;

    public void setUserIDs(List<Integer> userIDs) {
        UserIDs = userIDs;
    }

    public void setDriverIDs(List<Integer> driverIDs) {
        DriverIDs = driverIDs;
    }

    public void setEventID(int eventID) {
        EventID = eventID;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setParam(String param) {
        Param = param;
    }

    public void setSound(String sound) {
        Sound = sound;
    }

    public void setSourceTypeID(int sourceTypeID) {
        SourceTypeID = sourceTypeID;
    }
}
