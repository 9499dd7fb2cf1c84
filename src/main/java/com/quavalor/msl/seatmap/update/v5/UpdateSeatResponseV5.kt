/*
 * Describes the reply to a seat change: for each segment, each passenger's seat number, a status
 * flag and an optional price, keyed by the same ids as the request.
 */
package com.quavalor.msl.seatmap.update.v5

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class UpdateSeatResponseV5(
    val bookingReference: String,
    private val segments: List<Segment>?
) {

    // A missing segment list is exposed as an empty one
    fun getSegments(): List<Segment> = segments ?: emptyList()

    @Keep
    data class Segment(
        val segmentId: Int,
        val seatDetail: SeatDetail
    )

    @Keep
    data class SeatDetail(
        val passengers: List<Passenger>
    )

    /**
     * seatPrice defaults to null, so a passenger can be built without giving a price.
     */
    @Keep
    data class Passenger(
        val passengerId: String,
        val seatNumber: String,
        val seatStatus: Boolean,
        val seatPrice: BigDecimal? = null
    )
}
