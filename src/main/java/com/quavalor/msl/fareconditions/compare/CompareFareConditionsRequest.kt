/*
 * Carries the input for a fare-conditions comparison: the trip legs by airport and country codes,
 * the fare families with their selling classes, the trip type and the currency.
 */
package com.quavalor.msl.fareconditions.compare

import androidx.annotation.Keep

@Keep
data class CompareFareConditionsRequest constructor(
    val tripSegments: List<TripSegment>,
    val fareFamilies: List<FareFamily>,
    val tripType: String,
    val currency: String
) {

    @Keep
    data class TripSegment constructor(
        val originAirportCode: String,
        val originCountryCode: String,
        val destinationAirportCode: String,
        val destinationCountryCode: String
    )

    /**
     * Each fare family pairs one code with a list of selling classes.
     */
    @Keep
    data class FareFamily constructor(
        val fareFamilyCode: String,
        val sellingClass: List<String>
    )
}
