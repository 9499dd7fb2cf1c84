package com.quavalor.flightsearch

import android.content.Context

/**
 * Both methods take the same inputs after a flexible-date search succeeds; implementations decide
 * which flow each one opens.
 */
interface FlexibleDateSuccessLauncher {

    /**
     * Called on success to launch the V1 flow.
     */
    fun launchOnSuccessV1(context: Context, tripType: String, flightSearchParams: FlightSearchParams)
    /**
     * Called on success to launch the V2 flow.
     */
    fun launchOnSuccessV2(context: Context, tripType: String, flightSearchParams: FlightSearchParams)
}
