/*
 * Declares how a search result, fare families and trip segments for SQ, SA and OP, and a session
 * id are stored. Each family or segment list has its own save method.
 */
package com.quavalor.flightsearch.orb

import com.quavalor.flightsearchresults.orb.FareFamily
import com.quavalor.flightsearchresults.orb.OrbFlightSearchResult
import com.quavalor.flightsearchresults.orb.TripSegment

interface OrbFlightSearchResultCache {
    /**
     * Only a getter is declared, so each implementation decides where this string comes from.
     */
    val defaultFareFamily : String
    fun saveOrbFlightSearchResult(families : OrbFlightSearchResult)

    fun saveSQFareFamily(fareFamily: FareFamily)
    fun saveSAFareFamily(fareFamily: FareFamily)
    fun saveOPFareFamily(fareFamily: FareFamily)
    fun saveSQTripSegment(tripSegments: List<TripSegment>)
    fun saveSATripSegment(tripSegments: List<TripSegment>)
    fun saveOPTripSegment(tripSegments: List<TripSegment>)
    fun saveSessionId(sessionId: String)
}
