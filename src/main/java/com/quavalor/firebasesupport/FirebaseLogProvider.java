/*
 * Sends analytics events to Firebase Analytics. The two Bundle overloads hand the name and
 * optional parameters straight to FirebaseAnalytics. The Map overload first turns every value into
 * a String in a new Bundle, then calls the Bundle overload, so all three overloads end in the same
 * call.
 */
package com.quavalor.firebasesupport;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Dagger keeps one instance per component, so getInstance runs once for that component.
 */
@Singleton
public class FirebaseLogProvider implements IFirebaseLogProvider {

    private FirebaseAnalytics firebaseAnalytics;

    @Inject
    public FirebaseLogProvider(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void logEvent(@FirebaseEventType String type) {
        // A null Bundle logs the event with no parameters.
        firebaseAnalytics.logEvent(type, null);
    }

    @Override
    public void logEvent(@FirebaseEventType String type, Bundle bundle) {
        firebaseAnalytics.logEvent(type, bundle);
    }

    /**
     * Each entry goes into the event's parameters as its String value; a null value as an empty
     * text.
     */
    public void logEvent(@FirebaseEventType String type, Map<String, Object> params) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            // For example, a price of 120.5 logs as "120.5". A null map throws
            // NullPointerException at entrySet. This overload is not declared on
            // IFirebaseLogProvider, so only callers holding this class can reach it.
            bundle.putString(param.getKey(), String.valueOf(param.getValue() == null ? "" : param.getValue()));
        }
        logEvent(type, bundle);
    }
}
