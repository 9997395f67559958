/*
 * Performs a single job poll each time the service is started: if an app token exists and the
 * driver is marked online, NotificationHandler is asked for trips to bid on. When it reports a new
 * job, and the driver is still online at that moment, MainActivity is opened and NewJobActivity is
 * started above it. onHandleIntent runs on the IntentService worker thread, one intent at a time.
 */
package com.evnotor.dltdriver.services;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.evnotor.dlt.Utils.Enum.SHARE_PREF;
import com.evnotor.dlt.Utils.Singleton;
import com.evnotor.dltdriver.MainActivity;
import com.evnotor.dltdriver.NewJobActivity;
import com.evnotor.dltdriver.utils.DriverSingleton;
import com.evnotor.dltdriver.utils.NotificationHandler;
import com.evnotor.dltdriver.utils.StartNewJobListener;

public class FindingNewJobService extends IntentService {

    /**
     * The system creates the service through this no-argument constructor; "Service" becomes the
     * name of the worker thread.
     */
    public FindingNewJobService() {
        super("Service");
    }

    public FindingNewJobService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Releases the wake lock taken for this intent when it was started through
        // WakefulBroadcastReceiver; this happens before the polling work below.
        WakefulBroadcastReceiver.completeWakefulIntent(intent);
        SharedPreferences sharedPreferences = DriverSingleton.getInstance().getSharedPref(this);
        // A null or empty token means no session, and the intent is dropped without a request.
        if(DriverSingleton.getInstance().getAppToken() != null && !DriverSingleton.getInstance().getAppToken().equals("")) {
            boolean isOnline = sharedPreferences.getBoolean(SHARE_PREF.IS_ONLINE.getStringValue(), false);
            if(isOnline) {
                NotificationHandler handler = new NotificationHandler(Singleton.getInstance().getCurrentContext());
                handler.initializeListener(NotificationHandler.POLLING, new StartNewJobListener() {
                    @Override
                    public void onStartNewJob() {
                        super.onStartNewJob();
                        SharedPreferences sharedPreferences = DriverSingleton.getInstance().getSharedPref(FindingNewJobService.this);
                        boolean isOnline = sharedPreferences.getBoolean(SHARE_PREF.IS_ONLINE.getStringValue(), false);
                        // Re-read at callback time, so going offline after the request suppresses
                        // both screens.
                        if (!isOnline) {
                            return;
                        }
                        Intent i = new Intent(getBaseContext(), MainActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(i);

                        // NewJobActivity gets only NEW_TASK, so it is placed on top of the
                        // MainActivity just brought forward.
                        i = new Intent(getBaseContext(), NewJobActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                    }
                });
                handler.getTripsToBid();
            }
        }
    }
}
