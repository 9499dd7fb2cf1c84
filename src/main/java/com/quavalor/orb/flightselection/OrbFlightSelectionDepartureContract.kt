/*
 * Presenter contract for logging an analytics event from a tab position and the search parameters.
 */
package com.quavalor.orb.flightselection

import com.quavalor.flightsearch.FlightSearchParams

class OrbFlightSelectionDepartureContract {

    interface Presenter {
        fun logFirebaseEvent(
            tabPosition: Int,
            flightSearchParams: FlightSearchParams
        )
    }

}
