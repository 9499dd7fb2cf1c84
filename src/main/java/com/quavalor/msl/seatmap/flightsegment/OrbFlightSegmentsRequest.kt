/*
 * Same two booking fields plus a pos string, held immutably and compared by value.
 */
package com.quavalor.msl.seatmap.flightsegment

import androidx.annotation.Keep

@Keep
data class OrbFlightSegmentsRequest(
    val bookingReference: String,
    val lastName: String,
    val pos: String
)
