/*
 * Holds a full fare conditions request: a CslSession plus FlightDetail entries, each with its own
 * list of Segment legs, so the data forms a three-level tree.
 */
package com.quavalor.msl.fareconditions.full

import androidx.annotation.Keep
import com.quavalor.msl.common.CslSession

@Keep
data class FullFareConditionsRequestV3(
    val cslSession: CslSession,
    val flightDetails: List<FlightDetail>
) {
    /**
     * One flight, with route, cabin and fare fields at flight level; each leg's airline, route and
     * selling class are kept in segments.
     */
    data class FlightDetail(
        val fareFamilyCode: String,
        val sellingClass: String,
        val cabinClass: String,
        val originAirportCode: String,
        val originCountryCode: String,
        val destinationAirportCode: String,
        val destinationCountryCode: String,
        val departureDate: String,
        val isMixedCabin: Boolean,
        val segments: List<Segment>
    )

    data class Segment(
        val operatingAirlineCode: String,
        val originAirportCode: String,
        val destinationAirportCode: String,
        val sellingClass: String
    )
}
