/*
 * Bundles the session, a recommendation id and the departing and returning legs into one request;
 * @Keep stops shrinking from removing or renaming it.
 */
package com.quavalor.msl.flights.summary

import androidx.annotation.Keep

import com.quavalor.msl.common.CslSession

@Keep
data class TripSummaryRequest(
    val cslSession: CslSession,
    val recommendationId: Int,
    val departingFlight: FlightSummary,
    val returningFlight: FlightSummary
)
