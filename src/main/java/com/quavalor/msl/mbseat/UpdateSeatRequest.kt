/*
 * Holds the data for a seat-change request. The booking is identified by reference, last name and
 * session, and each flight segment lists passenger-to-seat pairs.
 */
package com.quavalor.msl.mbseat

import androidx.annotation.Keep

@Keep
data class UpdateSeatRequest(
    val bookingReference: String,
    val lastName: String,
    val segments: List<Segment>,
    val sessionId: String,
) {
    @Keep
    data class Segment(
        val originAirportCode: String,
        val destinationAirportCode: String,
        val segmentId: Int,
        val seatDetail: SeatDetail,
    )

    @Keep
    data class SeatDetail(
        val passengers: List<Passenger>,
    )

    /**
     * Keyed by passengerId within its segment's seat list.
     */
    @Keep
    data class Passenger(
        val passengerId: String,
        val seatNumber: String,
    )
}
