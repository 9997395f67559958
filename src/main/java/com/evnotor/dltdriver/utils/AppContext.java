package com.evnotor.dltdriver.utils;

import android.content.Context;

/**
 * Holds the application context for code that has no context of its own.
 */
public class AppContext {
    private static AppContext ourInstance = new AppContext();
    private Context context;

    public static AppContext getInstance() {
        return ourInstance;
    }

    public void init(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
