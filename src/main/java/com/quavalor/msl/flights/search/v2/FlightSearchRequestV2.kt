/*
 * Holds a flight search's inputs as immutable values: trip type, route segments, cabin class,
 * passenger counts and optional promo data.
 */
package com.quavalor.msl.flights.search.v2

import androidx.annotation.Keep

@Keep
data class FlightSearchRequestV2(
        val tripType: String,
        val tripSegments: List<TripSegment>,
        val cabinClassCode: String,
        val adultCount: Int,
        val childCount: Int,
        val infantCount: Int,
        val promoDetails: PromoDetails?
) {

    data class TripSegment(
            val originAirportCode: String,
            val destinationAirportCode: String,
            val departureDate: String,
            val returnDate: String?
    )

    /**
     * If minPax is omitted it defaults to 1.
     */
    data class PromoDetails(
            val promoCode: String?,
            val minPax: Int = 1,
            val kfDetails: KFDetails?
    )

    /**
     * Only travellerType is required; any name field may be null.
     */
    data class KFDetails(
            val firstName: String?,
            val lastName: String?,
            val title: String?,
            val travellerType: String
    )
}
