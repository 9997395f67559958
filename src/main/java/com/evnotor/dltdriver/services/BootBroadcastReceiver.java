/*
 * Runs a repeating poll on a main-thread Handler that, while a driver has an app token and is
 * marked online, asks for trips to bid on and fetches the driver's current trip, opening screens
 * when either reports work. onReceive starts the poll on boot or on the start action and cancels
 * it on the stop action. The Handler and Runnable are static, so a later broadcast, handled by a
 * new receiver instance, can see and cancel a poll started by an earlier one. Each tick
 * reschedules itself before it does anything else, so the loop keeps running until stopPolling
 * removes it.
 */
package com.evnotor.dltdriver.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;

import com.evnotor.dlt.Models.TripModel;
import com.evnotor.dlt.Utils.Enum.APP_LOG;
import com.evnotor.dlt.Utils.Enum.SHARE_PREF;
import com.evnotor.dlt.Utils.Singleton;
import com.evnotor.dlt.Utils.TrackManager;
import com.evnotor.dltdriver.MainActivity;
import com.evnotor.dltdriver.NewJobActivity;
import com.evnotor.dltdriver.utils.ApiServiceListener;
import com.evnotor.dltdriver.utils.DriverSingleton;
import com.evnotor.dltdriver.utils.NotificationHandler;
import com.evnotor.dltdriver.utils.StartNewJobListener;

public class BootBroadcastReceiver extends BroadcastReceiver {
    public static final String ACTION_BOOT_COMPLETE = "android.intent.action.BOOT_COMPLETED";
    public static final String ACTION_START_POLLING = "com.evnotor.dltdriver.action.START_POLLING";
    public static final String ACTION_STOP_POLLING = "com.evnotor.dltdriver.action.STOP_POLLING";
    /**
     * Delay between poll ticks in milliseconds: 10000 ms gives one tick every 10 seconds.
     */
    private static final int POLLING_FINDING_JOB_TIME = 10000;

    /**
     * Static so it outlives the receiver instance; a non-null value means a poll loop is active,
     * which onReceive checks before starting another.
     */
    private static Handler mHandler;
    private static Runnable mRunnable;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent pushRequest = new Intent("com.evnotor.dltdriver.Services.FindingNewJobService");
        pushRequest.setClass(context, FindingNewJobService.class);

        String action = intent.getAction();

        // A null action, or any other action, matches neither branch and does nothing.
        if (action != null && (action.equals(ACTION_BOOT_COMPLETE) || action.equals(ACTION_START_POLLING))) {
            // Without this guard, a second start broadcast would post a second Runnable and two
            // loops would poll side by side.
            if(mHandler == null) {
                startPolling(context);
            }
        } else if (action != null && action.equals(ACTION_STOP_POLLING))
        {
            stopPolling();
        }
    }

    private void startPolling(final Context context) {
        // The Handler binds to the looper of the calling thread; onReceive runs on the main
        // thread, so every tick runs there too.
        mHandler = new Handler();
        mRunnable = new Runnable() {
            @Override
            public void run() {
                // Rescheduling first keeps the 10-second cadence even when the checks below skip
                // all the work.
                mHandler.postDelayed(this, POLLING_FINDING_JOB_TIME);
                SharedPreferences sharedPreferences = DriverSingleton.getInstance().getSharedPref(context);
                // A null or empty token counts as no session; the tick then does nothing but stays
                // scheduled.
                if(DriverSingleton.getInstance().getAppToken() != null && !DriverSingleton.getInstance().getAppToken().equals("")) {
                    // IS_ONLINE defaults to false, so a missing preference is treated as offline.
                    boolean isOnline = sharedPreferences.getBoolean(SHARE_PREF.IS_ONLINE.getStringValue(), false);
                    if(isOnline) {
                        getTripToBid(context);
                        getDriverCurrentTrip(context);
                    }
                }
            }
        };
        // Start polling
        mHandler.postDelayed(mRunnable, 1 * 1000);
    }
    /**
     * Removes the pending tick and clears mHandler, so the next start broadcast passes the null
     * check and builds a new loop; calling it while not polling does nothing.
     */
    private void stopPolling() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
            mHandler = null;
        }
    }

    /**
     * The NotificationHandler is built on Singleton's current context, while activities are
     * started from the receiver's context captured by the tick.
     */
    private void getTripToBid(final Context context) {
        NotificationHandler handler = new NotificationHandler(Singleton.getInstance().getCurrentContext());
        handler.initializeListener(NotificationHandler.POLLING, new StartNewJobListener() {
            @Override
            public void onStartNewJob() {
                super.onStartNewJob();
                SharedPreferences sharedPreferences = DriverSingleton.getInstance().getSharedPref(context);
                boolean isOnline = sharedPreferences.getBoolean(SHARE_PREF.IS_ONLINE.getStringValue(), false);
                // The flag is read again when the callback runs, so a driver who went offline
                // after the tick gets no screens.
                if (!isOnline) {
                    return;
                }
                // NEW_TASK is needed to start an activity from a non-activity context;
                // MainActivity is started first so that NewJobActivity ends up above it.
                context.startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP));
                context.startActivity(new Intent(context, NewJobActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });
        handler.getTripsToBid();
    }

    private void getDriverCurrentTrip(final Context context) {
        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(),
                2, APP_LOG.API_GET_DRIVER_CURRENT_TRIP.getStringValue(),
                String.valueOf(MainActivity.class) + " getDriverCurrentTrip");
        // Token and driver ID come from shared preferences with defaults of "" and 0 when absent.
        ApiServiceManager.onGetDriverCurrentTrip(DriverSingleton.getInstance().getSharedPref(context).getString(DriverSingleton.SHARE_PREF_KEY_TOKEN, ""), DriverSingleton.getInstance().getSharedPref(context).getInt(DriverSingleton.SHARE_PREF_KEY_DRIVER_ID, 0), new ApiServiceListener() {
            @Override
            public void onTripModelResponse(TripModel tripModel) {
                super.onTripModelResponse(tripModel);
                // Only a response that carries a trip item opens MainActivity; a null model or
                // null item leaves everything as is.
                if (tripModel != null && tripModel.getItem() != null) {
                    SharedPreferences sharedPreferences = DriverSingleton.getInstance().getSharedPref(context);
                    boolean isOnline = sharedPreferences.getBoolean(SHARE_PREF.IS_ONLINE.getStringValue(), false);
                    if (!isOnline) {
                        return;
                    }
                    Intent i = new Intent(context, MainActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(i);
                }
            }
        });
    }
}
