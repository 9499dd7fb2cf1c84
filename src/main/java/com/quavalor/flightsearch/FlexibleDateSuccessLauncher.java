/*
 * Contract for launching the next screen after a flexible-date search succeeds, carrying its
 * recommended date.
 */
package com.quavalor.flightsearch;

import android.content.Context;

public interface FlexibleDateSuccessLauncher {
    void launchOnSuccess(Context context, String originLocation, String destinationLocation,
                         String recommendedDate, FlightSearchParams flightSearchParams);
}
