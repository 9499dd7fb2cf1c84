/*
 * Holds the input for a full fare conditions lookup: a session, a multi-city flag, an optional
 * currency and one entry per flight, each with its own legs.
 */
package com.quavalor.msl.fareconditions.full

import androidx.annotation.Keep
import com.quavalor.msl.common.CslSession

/**
 * Keeps this class from being removed or renamed by code shrinking.
 */
@Keep
class FullFareConditionsRequestV5(
    val cslSession: CslSession,
    val isMultiCity: Boolean,
    val currencyCode: String?,
    val flightDetails: List<FlightDetail>
) {
    /**
     * Codes and the date are plain strings that are not checked here, and nothing ties the
     * flight-level fare and airline codes to those of its legs.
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
        val operatingAirlineCode: String,
        val marketingAirlineCode: String,
        val flightLegs: List<FlightLeg>
    )

    /**
     * A leg carries its own fare and airline codes but no date or cabin class.
     */
    data class FlightLeg(
        val originAirportCode: String,
        val destinationAirportCode: String,
        val fareFamilyCode: String,
        val sellingClass: String,
        val operatingAirlineCode: String,
        val marketingAirlineCode: String
    )
}
