/*
 * Data classes for a flight search request: trip type, segments, tier info, cabin class and
 * passenger counts, with @Keep on the outer class.
 */
package com.quavalor.msl.flights.search.orb

import androidx.annotation.Keep

@Keep
data class OrbFlightSearchRequest(
    val tripType: String,
    val tripSegments: List<TripSegment>,
    val kfInfo: KfInfo,
    val cabinClassCode: String,
    val adultCount: Int,
    val childCount: Int
) {
    data class TripSegment(
        val originAirportCode: String,
        val destinationAirportCode: String,
        val departureDate: String,
        val returnDate: String?
    )

    data class KfInfo(val tierCode: String, val principalTierCode: String) {
        /**
         * Lets callers with only a tier code build KfInfo, passing an empty string as
         * principalTierCode.
         */
        constructor(tierCode: String) : this(tierCode, "")
    }
}
