package com.quavalor.mytrips;

import android.app.Activity;

/**
 * Opens a screen of the More menu from My Trips: the first overload KrisWorld, the second the
 * e-library with the booking reference passed through.
 */
public interface MyTripsMoreMenuLauncher {
    void launch(Activity activity);

    void launch(Activity activity, String bookingReference);
}
