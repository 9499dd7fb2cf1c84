/*
 * Carries passenger counts, cabin, trip segments and session for a flight summary; both
 * flight-summary calls in FareSummaryService send it as the request body.
 */
package com.quavalor.msl.orb.faresummary.flightsummary

import com.quavalor.msl.orb.faresummary.OrbGetFareAndTripSummarySupportModel

data class FlightSummaryRequestV4(
    val adultCount: Int,
    val childCount: Int,
    val gbMinorCount: Int = 0,
    val kfInfo: OrbGetFareAndTripSummarySupportModel.KfInfo,
    val promoRequired: Boolean,
    val isUSItinerary: Boolean,
    val cabinClass: String,
    val tripSegments: List<OrbGetFareAndTripSummarySupportModel.TripSegmentV2>,
    val flightOperator: String,
    val sessionId: String
)
