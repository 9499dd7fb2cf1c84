/*
 * Holds the seat count for one cabin and selling class, with an optional status.
 */
package com.quavalor.msl.flights.search.orb

import androidx.annotation.Keep

@Keep
class CabinClassAvailability(
    val cabinClass: String,
    val sellingClass: String,
    val numberOfSeats: Int,
    val status: String?
)
