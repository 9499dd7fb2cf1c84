/*
 * Immutable values describing one leg within a Flight's flightLegs list.
 */
package com.quavalor.msl.flights.summary.v5

import androidx.annotation.Keep
import com.quavalor.flights.support.FareFamilyCode

/**
 * Unlike Flight, every field is required, airline codes included.
 */
@Keep
data class FlightLeg (
        val originAirportCode: String,
        val destinationAirportCode: String,
        @get:FareFamilyCode val fareFamilyCode: String,
        val sellingClass: String,
        val operatingAirlineCode: String,
        val marketingAirlineCode: String,
        val flightNumber: String
)
