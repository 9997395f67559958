// Stand-in for Google Analytics (Play services): nothing is sent over the network; every hit that
// any Tracker sends is recorded here, and the host reads them with getSentHits().
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoogleAnalytics {
    private static GoogleAnalytics sInstance;

    private final List<Map<String, String>> mSentHits = new ArrayList<>();

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GoogleAnalytics();
        }
        return sInstance;
    }

    /** The tracker configuration resource (tracking id) is not read: hits go nowhere but here. */
    public Tracker newTracker(int configResId) {
        return new Tracker(this);
    }

    synchronized void record(Map<String, String> hit) {
        mSentHits.add(hit);
    }

    /** For the host: every hit sent so far, oldest first. */
    public synchronized List<Map<String, String>> getSentHits() {
        return new ArrayList<>(mSentHits);
    }
}
