/*
 * Builds the cancel request from the booking session's pnrNumber, its cslSession and one entry per
 * selected segment, with that segment's passenger IDs as strings.
 */
package com.quavalor.booking.review.cancelseat

import com.quavalor.booking.BookingSessionProvider
import com.quavalor.msl.seatmap.cancelseats.CancelSeatRequest
import com.quavalor.seatmap.SeatSelectedData
import javax.inject.Inject

class CancelSeatRequestFactory @Inject constructor(private val bookingSessionProvider: BookingSessionProvider) {

    fun createRequest() = with(bookingSessionProvider.seatSelectedData) {
        CancelSeatRequest(bookingSessionProvider.pnrNumber, bookingSessionProvider.cslSession, segments.map { buildSegment(it) })
    }

    private fun buildSegment(segment: SeatSelectedData.Segment): CancelSeatRequest.Segment = with(segment) {
        // If seatDetail or its passengers is null, the segment is sent with an empty passenger
        // list rather than failing.
        CancelSeatRequest.Segment(this.segmentId.toString(), this.seatDetail?.passengers?.map { it.passengerId.toString() } ?: emptyList())
    }

}
