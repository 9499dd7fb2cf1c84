/*
 * Pairs trip segments, each giving origin and destination airport and country codes, with fare
 * families, each holding one code and several selling classes.
 */
package com.quavalor.msl.fareconditions

import androidx.annotation.Keep

@Keep
data class MultiCityFareConditionsRequest(
    val tripSegments: List<TripSegment>,
    val fareFamilies: List<MultiCityFareFamily>
) {
    companion object {
        /**
         * Builds a request whose two lists are both empty.
         */
        fun emptyInstance() = MultiCityFareConditionsRequest(
            emptyList(),
            emptyList()
        )
    }
    @Keep
    data class TripSegment(
        val originAirportCode: String,
        val originCountryCode: String,
        val destinationAirportCode: String,
        val destinationCountryCode: String
    )

    /**
     * One family code can map to many selling classes.
     */
    @Keep
    data class MultiCityFareFamily(
        val fareFamilyCode: String,
        val sellingClass: List<String>,
    )
}
