package com.quavalor.msl.seatmap.status

import com.quavalor.msl.common.CslSession

/**
 * SeatStatus API request body
 *
 * @property bookingReference booking reference
 * @property lastName last name in booking
 * @property cslSession CSL session
 * @property segments a combination of segment and passengers on displayed seatmap
 */
data class SeatStatusRequest(
    val bookingReference: String,
    val lastName: String,
    val cslSession: CslSession,
    val segments: List<Segment>
) {

    /**
     * @property segmentId segment on displayed seatmap
     * @property passengers a combination of passenger and seat
     */
    data class Segment(
        val segmentId: Int,
        val passengers: List<Passenger>
    )

    /**
     * @property passengerId passenger on displayed seatmap
     * @property seatNumber seat number on displayed seatmap
     */
    data class Passenger(
        val passengerId: Int,
        val seatNumber: String
    )
}
