/*
 * Carries booking, flight, passenger and departure-city identifiers plus an infant flag, all
 * required and non-null.
 */
package com.quavalor.msl.meals.resetMeal

import androidx.annotation.Keep

@Keep
data class ResetMealRequest(
    val bookingReference: String,
    val flightId: String,
    val passengerId: String,
    val departureCityCode: String,
    val infant: Boolean
)
