/*
 * Lifecycle hooks: resume receives a Context, while pause receives no arguments.
 */
package com.quavalor.parallel;

import android.content.Context;

public interface LauncherActivityPushSubscriptionCallback {

    void onActivityResumed(Context context);

    void onActivityPaused();
}
