package com.quavalor.flightsearch.orb

import com.quavalor.flightsearchresults.orb.OrbFlightSearchResult

/**
 * Holds ORB search results and exposes the default fare family.
 */
interface OrbFlightSearchResultCache {
    val defaultFareFamily : String
    fun saveOrbFlightSearchResult(families : OrbFlightSearchResult)
}
