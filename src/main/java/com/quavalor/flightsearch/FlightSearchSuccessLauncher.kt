/*
 * Declares one hook for use after a flight search succeeds, given a context, trip and search
 * types, and nullable search parameters.
 */
package com.quavalor.flightsearch

import android.content.Context

interface FlightSearchSuccessLauncher {

    fun launchOnSuccess(context: Context,
                        tripType: String,
                        searchType: String,
                        flightParams: FlightSearchParams?)
}
