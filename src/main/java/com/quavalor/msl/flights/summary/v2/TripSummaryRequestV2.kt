/*
 * Unlike TripSummaryRequest, this request takes a list of flights rather than two fixed legs, and
 * adds point-of-sale codes.
 */
package com.quavalor.msl.flights.summary.v2

import androidx.annotation.Keep

import com.quavalor.msl.common.CslSession

@Keep
data class TripSummaryRequestV2(
    val cslSession: CslSession,
    val pointOfSale: PointOfSale,
    val recommendationId: Int,
    val flights: List<Flight>
)
