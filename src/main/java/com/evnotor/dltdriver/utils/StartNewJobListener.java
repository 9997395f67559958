/*
 * Callback base with empty default methods; subclasses override only the events they need.
 */
package com.evnotor.dltdriver.utils;

public abstract class StartNewJobListener {

    public void onStartNewJob() {
    }

    public void onCancelSplashScreen() {
    }

}
