/*
 * Carries one segment's origin, destination, fare family, airline, cabin and departure time, each
 * as a plain string.
 */
package com.quavalor.msl.booking.payment

import androidx.annotation.Keep

@Keep
data class SegmentDetails(
        val originCountryCode: String,
        val originAirportCode: String,
        val destinationAirportCode: String,
        val fareFamilyCode: String,
        val airlineCode: String,
        val cabinClassCode: String,
        val departureDateTime: String
)
