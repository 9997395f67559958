/*
 * Sets up process-wide services at startup and tracks whether the app is in the foreground.
 * onCreate initialises analytics, fonts through ViewPump, the preference singletons, a
 * connectivity receiver and the static instance, then registers itself both for per-activity
 * callbacks and as a process lifecycle observer. Activity callbacks increment static resume and
 * pause counters, track whether NewJobActivity is showing, set the current context and log
 * Firebase events. Process start and stop events notify a visibility listener and, when a token is
 * stored, report app on-time to the server. getInstance returns null until onCreate has run.
 */
package com.evnotor.dltdriver;

import android.app.Activity;
import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.evnotor.dlt.Api.DLTApiFactory;
import com.evnotor.dlt.Utils.Singleton;
import com.evnotor.dltdriver.services.ApiServiceManager;
import com.evnotor.dltdriver.services.NetworkStateReceiver;
import com.evnotor.dltdriver.utils.AppContext;
import com.evnotor.dltdriver.utils.DriverSingleton;
import com.evnotor.dltdriver.utils.Foreground;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class BaseApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static BaseApplication mInstance;
    /**
     * Both counters only grow; isAppForeground compares them instead of resetting them.
     */
    public static int resume;
    public static int pause;
    public static boolean isNewJobActive;
    private FirebaseAnalytics mFBAnalytics;

    /**
     * True when more activities have resumed than paused; for example, 5 resumes and 4 pauses mean
     * one activity is currently resumed.
     */
    public static boolean isAppForeground() {
        Timber.i("Resume : " + resume + ", Pause : " + pause);
        return resume > pause;
    }

    /**
     * Creates a new tracker from the XML config on every call; synchronized serialises callers on
     * this instance.
     */
    synchronized public Tracker getDefaultTracker() {
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
        return analytics.newTracker(R.xml.app_tracker);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        sendActivityAnalytics(activity, "Activity Created");
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Set on resume and cleared on pause, so the flag is true only while NewJobActivity is
        // resumed.
        if (activity instanceof NewJobActivity)
            isNewJobActive = true;
        // Gives the shared Singleton the most recently resumed activity as its current context.
        Singleton.getInstance().setCurrentContext(activity);
        resume++;
        sendActivityAnalytics(activity, "Activity Resumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity instanceof NewJobActivity)
            isNewJobActive = false;
        pause++;
        sendActivityAnalytics(activity, "Activity Paused");
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        sendActivityAnalytics(activity, "Activity Destroyed");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        Timber.i("App Terminate");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Foreground.init(this);

        // Assigned before the activity callbacks are registered below, because
        // sendActivityAnalytics uses it.
        mFBAnalytics = FirebaseAnalytics.getInstance(this);

        DLTApiFactory.setBuildNumber(BuildConfig.VERSION_NAME);

        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder().build()))
                .build());
        // The preference singletons are initialised before any lifecycle callback or receiver
        // registered below can read them.
        DriverSingleton.getInstance().initSharePrefs(this);
        Singleton.getInstance().initSharedPrefs(this);

        registerActivityLifecycleCallbacks(this);

        AppContext.getInstance().init(this.getApplicationContext());
        // Registered on the application context, so the receiver keeps getting connectivity
        // broadcasts for the life of the process.
        registerReceiver(new NetworkStateReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));


        // Set before the getInstance() call two statements below, which would otherwise return
        // null.
        mInstance = this;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // This listener only logs the flag; notifyAppInBackground calls it from the process start
        // and stop handlers.
        getInstance().setOnVisibilityChangeListener(new BaseApplication.ValueChangeListener() {
            @Override
            public void onChanged(Boolean value) {
                Log.d("isAppInBackground", String.valueOf(value));
            }
        });
    }

    /**
     * Logs one Firebase event whose key is the activity's class name relative to the package and
     * whose value is the stage, plus a Time string in HH:mm ddMMyyyy format.
     */
    public void sendActivityAnalytics(Activity activity, String value) {
        Bundle params = new Bundle();
        params.putString(activity.getLocalClassName(), value);
        String format = new SimpleDateFormat("HH:mm ddMMyyyy", Locale.getDefault()).format(new Date());
        params.putString("Time", format);
        mFBAnalytics.logEvent("Activity_Lift_Cycle_Event_Key", params);
    }

    /**
     * ProcessLifecycleOwner sends ON_START when the first activity starts and ON_STOP some time
     * after the last one stops, so these handlers fire once per foreground visit rather than once
     * per activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
        Log.d("Lifecycle.Event", "Foreground");
        notifyAppInBackground(false);
        updateAppOnTime(true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {
        Log.d("Lifecycle.Event", "Background");
        notifyAppInBackground(true);
        updateAppOnTime(false);
    }

    public interface ValueChangeListener {
        void onChanged(Boolean value);
    }

    private ValueChangeListener visibilityChangeListener;

    public void setOnVisibilityChangeListener(ValueChangeListener visibilityChangeListener) {
        this.visibilityChangeListener = visibilityChangeListener;
    }

    private void notifyAppInBackground(Boolean isBackground) {
        if (visibilityChangeListener != null) {
            visibilityChangeListener.onChanged(isBackground);
        }
    }

    /**
     * @return BaseApplication singleton instance
     */
    public static BaseApplication getInstance() {
        return mInstance;
    }

    /**
     * Reports only when a token is stored, so nothing is sent after onInvalidToken empties it.
     * driverId defaults to 0 if it is absent, and autoResume is true when entering the foreground
     * and false when entering the background.
     */
    private void updateAppOnTime(boolean autoResume) {
        int driverId = DriverSingleton.getInstance().getSharedPref(this).getInt("DRIVER_ID", 0);
        String token = DriverSingleton.getInstance().getSharedPref(this).getString("TOKEN", "");
        if (!token.equals("")) {
            Log.d("updateAppOnTime", "autoEvent: " + autoResume);
            ApiServiceManager.onUpdateOnAppTime(token, driverId, autoResume);
        }
    }
}
