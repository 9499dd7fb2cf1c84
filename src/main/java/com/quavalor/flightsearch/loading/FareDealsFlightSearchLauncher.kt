/*
 * Declares two ways to start a flight search from a fare deal. One takes parsed search parameters
 * and a callback for the loading result. The other takes a deeplink URL, with the parameters and
 * cookie type passed as strings.
 */
package com.quavalor.flightsearch.loading

import android.content.Context
import com.quavalor.flightsearch.FlightSearchParams

interface FareDealsFlightSearchLauncher {

    fun launchFlightSearchFromFareDeal(context: Context,
                                       flightSearchParams: FlightSearchParams,
                                       loadResultCallback: FlightSearchLoadingDialogFragment.LoadResultCallback)

    fun launchFlightSearchDeeplinkFromFareDeal(context: Context,
                                               url: String,
                                               flightSearchParams: String,
                                               cookieType: String)

}
