package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Google Play services analytics tracker: records the hits it is given and sends
 * none of them.
 */
public class Tracker {
    private final String mTrackingId;
    private String mScreenName;
    private final List<Map<String, String>> mHits = new ArrayList<>();

    Tracker(String trackingId) {
        mTrackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        mScreenName = screenName;
    }

    public void send(Map<String, String> hit) {
        hit.put("&cd", mScreenName);
        hit.put("&tid", mTrackingId);
        mHits.add(hit);
    }

    public List<Map<String, String>> getHits() {
        return Collections.unmodifiableList(mHits);
    }
}
