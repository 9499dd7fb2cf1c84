/*
 * Declares a single launch hook that takes a Context plus a nullable trip type and nullable flight
 * search parameters.
 */
package com.quavalor.flightsearch.loading.orb

import android.content.Context

import com.quavalor.flightsearch.FlightSearchParams

interface OrbFlexibleDateSuccessLauncher {
   fun launchOnSuccess(context: Context, tripType: String?, flightSearchParams: FlightSearchParams?)
}
