/*
 * Bundles one flight search's inputs, reusing the older request's segment and KfInfo types and
 * adding a carrier type.
 */
package com.quavalor.msl.flights.search.orb.v3

import androidx.annotation.Keep
import com.quavalor.msl.flights.search.orb.OrbFlightSearchRequest

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class OrbFlightSearchRequestV3 (
    val tripType: String,
    val tripSegments: List<OrbFlightSearchRequest.TripSegment>,
    val kfInfo: OrbFlightSearchRequest.KfInfo,
    val cabinClassCode: String,
    val adultCount: Int,
    val childCount: Int,
    val carrierType: OrbFlightSearchCarrierType
)
