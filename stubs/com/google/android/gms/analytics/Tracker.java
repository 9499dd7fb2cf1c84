package com.google.android.gms.analytics;

import java.util.Map;

/**
 * Stand-in for the Google Play services analytics tracker: it sends none of the hits it is given.
 */
public class Tracker {
    Tracker(String trackingId) {
    }

    public void setScreenName(String screenName) {
    }

    public void send(Map<String, String> hit) {
    }
}
