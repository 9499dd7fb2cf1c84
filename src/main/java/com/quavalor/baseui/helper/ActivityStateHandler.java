/*
 * Records the simple class name of the last activity passed to startedActivity; getTopActivity
 * returns null until the first call.
 */
package com.quavalor.baseui.helper;

import android.app.Activity;

import javax.inject.Inject;

public class ActivityStateHandler {

    private String topActivity;

    @Inject
    ActivityStateHandler() {
    }

    public void startedActivity(Activity activity) {
        topActivity = activity.getClass().getSimpleName();
    }

    public String getTopActivity() {
        return topActivity;
    }
}
