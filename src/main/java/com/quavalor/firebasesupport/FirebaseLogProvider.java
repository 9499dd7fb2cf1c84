package com.quavalor.firebasesupport;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per component, so every caller shares the FirebaseAnalytics obtained at
 * construction.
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
        // Null bundle: the event is logged with no parameters.
        firebaseAnalytics.logEvent(type, null);
    }

    @Override
    public void logEvent(@FirebaseEventType String type, Bundle bundle) {
        firebaseAnalytics.logEvent(type, bundle);
    }
}
