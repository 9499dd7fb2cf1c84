package com.quavalor.booking.flightsearch;

import android.content.Context;

import com.quavalor.booking.flightselection.FlightSelectionActivityV2;
import com.quavalor.orb.flightselection.OrbFlightSelectionActivity;
import com.quavalor.flightsearch.FlightSearchParams;
import com.quavalor.flightsearch.FlightSearchSuccessLauncher;

import javax.inject.Inject;

/**
 * Chooses the flight-selection screen according to the search source.
 */
public class DefaultFlightSearchSuccessLauncher implements FlightSearchSuccessLauncher {

    @Inject
    public DefaultFlightSearchSuccessLauncher() {
        // no-op
    }

    @Override
    public void launchOnSuccess(Context context, String searchId, String source, String destination, String KFNum, FlightSearchParams param) {
        // Only the exact source "cib" opens FlightSelectionActivityV2, which gets just the
        // searchId. Any other source opens the award (Orb) screen, which receives the params. Source
        // must be non-null.
        if (source.equals("cib")) {
            FlightSelectionActivityV2.startInstance(context, searchId);
        } else {
            OrbFlightSelectionActivity.Companion.startInstance(context, param);
        }
    }
}
