/*
 * Wraps Firebase Analytics so callers can record an event by name alone. The Firebase instance is
 * fetched once, in the constructor, and reused for every event.
 */
package com.quavalor.elibrary.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AnalyticsLogger {

    private FirebaseAnalytics firebaseAnalytics;

    @Inject
    AnalyticsLogger(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void logEvent(String eventName) {
        // A null bundle logs the event with no parameters attached.
        firebaseAnalytics.logEvent(eventName, null);
    }

}
