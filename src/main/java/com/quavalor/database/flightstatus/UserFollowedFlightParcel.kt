/*
 * Groups a followed flight's airline, number, dates, direction and segment lists into one
 * immutable value with value-based equality.
 */
package com.quavalor.database.flightstatus

import javax.inject.Inject

data class UserFollowedFlightParcel @Inject constructor(
    val airlineCode: String,
    val flightNumber: String,
    val departureDate: String,
    val arrivalDate: String,
    val segments: List<String>,
    val direction: String,
    val originSegments: List<String>
)
