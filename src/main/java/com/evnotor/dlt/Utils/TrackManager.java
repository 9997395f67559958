package com.evnotor.dlt.Utils;

import android.content.SharedPreferences;

import com.evnotor.dlt.Models.TrackModel;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Keeps the day's event log in Singleton's preferences, as the JSON TrackModel that the system
 * report screen reads.
 */
public class TrackManager {

    /**
     * Appends one event with the current time to today's log, kept under the USER_EVENT_TRACK
     * value plus "_" plus the dd-MM-yyyy date in GMT. Does nothing before the preferences are
     * loaded, and never throws.
     */
    public static synchronized void addApiTracker(int userId, int userType, String action, String subAction) {
        try {
            SharedPreferences sharedPreferences = Singleton.getInstance().getSharedPreferences();
            if (sharedPreferences == null) {
                return;
            }
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            String key = Enum.APP_LOG.USER_EVENT_TRACK.getStringValue() + "_" + formatter.format(new Date());

            String events = sharedPreferences.getString(key, "");
            TrackModel trackModel = events.equals("") ? new TrackModel() : new Gson().fromJson(events, TrackModel.class);
            if (trackModel.getActionInfos() == null) {
                trackModel.setActionInfos(new ArrayList<TrackModel.ActionInfos>());
            }
            trackModel.setID(userId);
            trackModel.setUserType(userType);

            TrackModel.ActionInfos actionInfos = new TrackModel.ActionInfos();
            actionInfos.setAction(action);
            actionInfos.setSubAction(subAction);
            actionInfos.setMilliseconds(System.currentTimeMillis());
            trackModel.getActionInfos().add(actionInfos);

            sharedPreferences.edit().putString(key, new Gson().toJson(trackModel)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
