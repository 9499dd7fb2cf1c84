package com.quavalor.trip.details

/**
 * A passenger's dangerous-goods acknowledgement for one flight of a booking (origin to destination).
 */
data class TripRecord(
    val bookingReference: String,
    val origin: String,
    val destination: String,
    val dangerousGoodsFlag: Boolean
)
