// Stand-in for the Google Analytics Tracker: send() records the hit, with the screen name set
// before it under "&cd", in its GoogleAnalytics (see GoogleAnalytics.getSentHits()).
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    private final GoogleAnalytics mAnalytics;
    private String mScreenName;

    Tracker(GoogleAnalytics analytics) {
        mAnalytics = analytics;
    }

    public void setScreenName(String screenName) {
        mScreenName = screenName;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        if (mScreenName != null) {
            hit.put("&cd", mScreenName);
        }
        mAnalytics.record(hit);
    }
}
