/*
 * Immutable pair of booking reference and last name, compared by value as a data class.
 */
package com.quavalor.msl.seatmap.flightsegment

import androidx.annotation.Keep

@Keep
data class FlightSegmentsRequest(
    val bookingReference: String,
    val lastName: String
)
