/*
 * Immutable value holding airline code, flight number, cabin class and departure date strings.
 */
package com.quavalor.msl.meals.digitalmenu

import androidx.annotation.Keep

@Keep
data class InFlightMenuRequest(
    val airlineCode: String,
    val flightNumber: String,
    val cabinClass: String,
    val departureDate: String
)
