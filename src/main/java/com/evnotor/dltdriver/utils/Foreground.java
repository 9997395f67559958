/*
 * Counts resumed activities through the lifecycle callbacks that init registers. Each resume adds
 * one and each pause takes one away, and the other callbacks do nothing.
 */
package com.evnotor.dltdriver.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells whether the app is in the background, that is, none of its activities is resumed.
 */
public class Foreground implements Application.ActivityLifecycleCallbacks {
    private static Foreground instance;
    /**
     * Resumes minus pauses since init. It can read 0 for a moment between one screen's pause and
     * the next screen's resume.
     */
    private int resumed = 0;

    /**
     * Call once from Application.onCreate.
     */
    public static Foreground init(Application application) {
        instance = new Foreground();
        application.registerActivityLifecycleCallbacks(instance);
        return instance;
    }

    public static Foreground get() {
        // Null until init has run.
        return instance;
    }

    public boolean isBackground() {
        return resumed == 0;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumed--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
