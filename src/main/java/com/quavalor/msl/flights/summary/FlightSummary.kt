/*
 * Describes one flight by id, fare family, selling class, and origin and destination airport and
 * country codes.
 */
package com.quavalor.msl.flights.summary

import com.quavalor.flights.support.FareFamilyCode

/**
 * Unlike FareDetails, this is not Parcelable, and duplicate airline codes collapse in the Set.
 */
data class FlightSummary(
    val flightId: Int,
    @get:FareFamilyCode
    val fareFamilyCode: String,
    val sellingClass: String,
    val originAirportCode: String,
    val originCountryCode: String,
    val destinationAirportCode: String,
    val destinationCountryCode: String,
    val airlineCodes: Set<String>
)
