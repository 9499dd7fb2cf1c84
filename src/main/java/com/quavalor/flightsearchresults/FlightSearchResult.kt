package com.quavalor.flightsearchresults

import com.quavalor.msl.common.CslSession

data class FlightSearchResult(private val tripSegments: List<TripSegment>?, private val cslSession: CslSession?) {
  // Missing values fall back to an empty list and a fresh session
  fun getTripSegments(): List<TripSegment> = tripSegments ?: emptyList()

  /**
   * A null session yields a new CslSession on every call, not one shared instance.
   */
  fun getCslSession(): CslSession = cslSession ?: CslSession()
}
