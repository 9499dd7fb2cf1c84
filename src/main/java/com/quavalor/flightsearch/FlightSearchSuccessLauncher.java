/*
 * Contract for launching the next screen after a successful flight search, with route, dates and
 * full search parameters.
 */
package com.quavalor.flightsearch;

import android.content.Context;

public interface FlightSearchSuccessLauncher {
    void launchOnSuccess(Context context,
                         String originAirportCode,
                         String destinationAirportCode,
                         String departureDate,
                         String returnDate,
                         FlightSearchParams flightSearchParams
    );
}
