/*
 * Bundles eight non-null strings identifying a booking and flight, compared field by field through
 * data-class equality.
 */
package com.quavalor.msl.meals.getMeal

import androidx.annotation.Keep

/**
 * Keep preserves this class through code shrinking.
 */
@Keep
data class GetMealsRequest (
        val bookingReference : String,
        val airlineCode : String,
        val flightNumber: String,
        val originAirportCode: String,
        val destinationAirportCode: String,
        val cabinClass: String,
        val departureDateTime: String,
        val timeZoneName: String
)
