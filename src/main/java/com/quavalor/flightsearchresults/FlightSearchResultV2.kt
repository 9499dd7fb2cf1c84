/*
 * Holds a flight search result whose trip segments, session and flexible-dates segment may be
 * null; each getter swaps a missing value for an empty default, while the result type is required.
 */
package com.quavalor.flightsearchresults

import com.quavalor.msl.common.CslSession

data class FlightSearchResultV2(
		private val tripSegments: List<TripSegment>?,
		private val cslSession: CslSession?,
		private val flexibleDateTripSegment: FlexibleDatesTripSegment?,
		private val resultType: ResultType) {

	fun getCslSession(): CslSession = cslSession ?: CslSession()

	fun getTripSegments(): List<TripSegment> = tripSegments ?: emptyList()

	fun getFlexibleDateTripSegment(): FlexibleDatesTripSegment =
			flexibleDateTripSegment ?: FlexibleDatesTripSegment()

	fun getResultType(): ResultType = resultType
}
