/*
 * Request parameters for a flight search: trip type, airports, travel dates, cabin class and
 * passenger counts by age group.
 */
package com.quavalor.msl.flights.search

import androidx.annotation.Keep

@Keep
data class FlightSearchRequest(
    val tripType: String,
    val originAirportCode: String,
    val destinationAirportCode: String,
    val departureDate: String,
    val returnDate: String,
    val cabinClass: String,
    val adultCount: Int,
    val childCount: Int,
    val infantCount: Int)
