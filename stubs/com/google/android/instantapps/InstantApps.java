package com.google.android.instantapps;

import android.content.Context;

/**
 * Stand-in for the Instant Apps API (com.google.android.instantapps, not served by the Maven
 * registry): an installed app is never an instant app.
 */
public final class InstantApps {
    private InstantApps() {
    }

    public static boolean isInstantApp(Context context) {
        return false;
    }
}
