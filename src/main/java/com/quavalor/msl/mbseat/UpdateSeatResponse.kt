/*
 * Holds the result of a seat update. Each segment lists passengers with their seat and a
 * seatStatus string, and an AirDraft with a matCode may or may not be present.
 */
package com.quavalor.msl.mbseat

import androidx.annotation.Keep

@Keep
data class UpdateSeatResponse(
    val bookingReference: String,
    val sessionId: String,
    val segments: List<Segment>,
    val airDraft: AirDraft?,
) {
    @Keep
    data class Segment(
        val segmentId: Int,
        val seatDetail: SeatDetail,
    )

    @Keep
    data class SeatDetail(
        val passengers: List<Passenger>,
    )

    @Keep
    data class Passenger(
        val passengerId: String,
        val seatNumber: String,
        val seatStatus: String,
    )

    /**
     * Nullable in the response, so callers must handle its absence.
     */
    @Keep
    data class AirDraft(
        val matCode: String,
    )
}
