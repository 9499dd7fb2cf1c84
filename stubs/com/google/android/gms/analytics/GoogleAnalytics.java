package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Stand-in for the Google Play services analytics API (play-services-analytics, not served by the
 * Maven registry): hands out trackers that keep hits in memory and send nothing.
 */
public final class GoogleAnalytics {
    private static GoogleAnalytics sInstance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GoogleAnalytics();
        }
        return sInstance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
