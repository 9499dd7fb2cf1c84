package com.quavalor.booking.orb

import com.quavalor.flightsearch.orb.OrbFlightSearchResultCache
import com.quavalor.flightsearchresults.orb.OrbFlightSearchResult
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrbBookingSession @Inject constructor(): OrbFlightSearchResultCache {

    /**
     * Reading this before saveOrbFlightSearchResult has stored a result throws.
     */
    lateinit var flightSearchResult: OrbFlightSearchResult

    override fun saveOrbFlightSearchResult(orbFlightSearchResult: OrbFlightSearchResult) {
        flightSearchResult = orbFlightSearchResult
    }

    override val defaultFareFamily: String
        get() {
            val fareFamily = flightSearchResult.fareFamily
            // The first selling class is the default. A missing fare family, a missing list or an
            // empty list throws.
            return fareFamily?.sellingClass?.get(0)!!.code
        }

}
