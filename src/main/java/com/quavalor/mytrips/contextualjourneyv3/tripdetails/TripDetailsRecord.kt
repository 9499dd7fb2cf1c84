package com.quavalor.mytrips.contextualjourneyv3.tripdetails

/**
 * A passenger's dangerous-goods acknowledgement for one flight of a booking, as the redesigned trip
 * details keep it.
 */
data class TripDetailsRecord(
    val bookingReference: String,
    val origin: String,
    val destination: String,
    val dangerousGoodsFlag: Boolean
)
