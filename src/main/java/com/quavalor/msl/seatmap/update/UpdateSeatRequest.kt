/*
 * Carries a seat change for one booking: each segment pairs a new and a previous seat detail, and
 * each detail lists passengers with their chosen seat, seat type flags and price.
 */
package com.quavalor.msl.seatmap.update

import com.quavalor.msl.common.CslSession
import java.math.BigDecimal

data class UpdateSeatRequest(
    val bookingReference: String,
    val cslSession: CslSession,
    val segments: List<Segment>
) {

    data class Segment(
        val originAirportCode: String,
        val destinationAirportCode: String,
        val segmentId: Int,
        val seatDetail: SeatDetail?,
        val oldSeatDetail: SeatDetail?
    )

    /**
     * A segment's new or old detail may be null, and so may this passenger list.
     */
    data class SeatDetail(
        val passengers: List<Passenger>?
    )

    /**
     * Only firstName and title may be null.
     */
    data class Passenger(
        val passengerId: Int,
        val firstName: String?,
        val lastName: String,
        val title: String?,
        val seatNumber: String,
        val isPreferredSeat: Boolean,
        val isBassinetSeat: Boolean,
        val isStandardSeat: Boolean,
        val isForwardSeat: Boolean,
        val seatPrice: BigDecimal
    )
}
