/*
 * Request body for the v1 fare-conditions call: origin and destination airport and country codes,
 * an optional point of sale, and the fare families to look up.
 */
package com.quavalor.msl.fareconditions

import androidx.annotation.Keep

@Keep
data class FareConditionsRequest(
    val originAirportCode: String,
    val originCountryCode: String,
    val destinationAirportCode: String,
    val destinationCountryCode: String,
    val pointOfSale: PointOfSale?,
    val fareFamilies: List<FareFamily>
) {
    /**
     * Convenience overload that sends pointOfSale as null.
     */
    constructor(
        originAirportCode: String,
        originCountryCode: String,
        destinationAirportCode: String,
        destinationCountryCode: String,
        fareFamilies: List<FareFamily>
    ) : this(originAirportCode, originCountryCode, destinationAirportCode, destinationCountryCode, null, fareFamilies)
}
