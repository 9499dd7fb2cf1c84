/*
 * Describes one flight by fare family, selling class, and origin and destination airport and
 * country codes, all required.
 */
package com.quavalor.msl.fareconditions.full

import androidx.annotation.Keep

@Keep
data class FlightDetail(
    val fareFamilyCode: String,
    val sellingClass: String,
    val originAirportCode: String,
    val originCountryCode: String,
    val destinationAirportCode: String,
    val destinationCountryCode: String
)
