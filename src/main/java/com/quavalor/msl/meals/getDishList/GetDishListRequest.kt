/*
 * Immutable value holding booking, flight, route, time zone, meal and category codes plus an
 * infant flag.
 */
package com.quavalor.msl.meals.getDishList

import androidx.annotation.Keep

@Keep
data class GetDishListRequest(
    val airlineCode: String,
    val bookingReference: String,
    val cabinClass: String,
    val departureDateTime: String,
    val timeZoneName: String,
    val destinationAirportCode: String,
    val flightNumber: String,
    val originAirportCode: String,
    val mealCode: String,
    val categoryCode: String,
    val infant: Boolean
)
