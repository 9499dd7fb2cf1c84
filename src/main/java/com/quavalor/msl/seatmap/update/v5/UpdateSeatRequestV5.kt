/*
 * Describes a seat-change request for one booking: for each segment, the seat number wanted for
 * each passenger, sent together with the session.
 */
package com.quavalor.msl.seatmap.update.v5

import androidx.annotation.Keep
import com.quavalor.msl.common.CslSession

/**
 * Kept through code shrinking so that member names stay as written.
 */
@Keep
data class UpdateSeatRequestV5(
    val bookingReference: String,
    val cslSession: CslSession,
    val segments: List<Segment>
) {

    @Keep
    data class Segment(
        val originAirportCode: String,
        val destinationAirportCode: String,
        val segmentId: Int,
        val seatDetail: SeatDetail
    )

    @Keep
    data class SeatDetail(
        val passengers: List<Passenger>
    )

    @Keep
    data class Passenger(
        val passengerId: String,
        val seatNumber: String
    )
}
