/*
 * Holds eleven non-null strings identifying a flight, booking, meal, category and passenger type
 * as one immutable value.
 */
package com.quavalor.msl.meals.getDishList.v3

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class GetDishListRequestV3(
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
        val passengerType: String
)
