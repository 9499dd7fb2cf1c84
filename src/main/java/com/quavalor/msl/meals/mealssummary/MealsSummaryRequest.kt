/*
 * Holds booking, flight, route, cabin and departure fields for a meals summary request, all as
 * non-null strings.
 */
package com.quavalor.msl.meals.mealssummary

import androidx.annotation.Keep

@Keep
 data class MealsSummaryRequest(
    val bookingReference: String,
    val airlineCode: String,
    val flightNumber: String,
    val originAirportCode: String,
    val destinationAirportCode: String,
    val cabinClass: String,
    val departureDateTime: String
)
