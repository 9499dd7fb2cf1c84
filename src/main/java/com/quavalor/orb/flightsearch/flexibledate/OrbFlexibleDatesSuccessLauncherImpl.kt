/*
 * Opens the flexible-date screen after a successful search, passing the trip type, the search
 * params and the origin and destination codes read from those params.
 */
package com.quavalor.orb.flightsearch.flexibledate

import android.content.Context
import com.quavalor.booking.flightsearch.flexibledate.FlexibleDateActivity
import com.quavalor.flightsearch.FlightSearchParams
import com.quavalor.flightsearch.loading.orb.OrbFlexibleDateSuccessLauncher
import javax.inject.Inject

class OrbFlexibleDatesSuccessLauncherImpl @Inject constructor() : OrbFlexibleDateSuccessLauncher {
    override fun launchOnSuccess(context: Context, tripType: String?, flightSearchParams: FlightSearchParams?) {
        // A null flightSearchParams is still passed on, and both airport codes are then null as
        // well.
        FlexibleDateActivity.start(context, tripType, flightSearchParams?.originAirportCode, flightSearchParams?.destinationAirportCode, flightSearchParams)
    }
}
