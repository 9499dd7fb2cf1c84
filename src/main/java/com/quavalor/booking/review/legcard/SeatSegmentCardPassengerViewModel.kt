/*
 * Carries one passenger's line on a seat segment card: names, price strings, seat number and
 * status.
 */
package com.quavalor.booking.review.legcard

data class SeatSegmentCardPassengerViewModel(
    val passengerName: String,
    val infantName: String? = null,
    val currency: String,
    val amount: String,
    val seatNumber: String? = null,
    val seatStatus: SeatStatus = SeatStatus.SELECTED
)
