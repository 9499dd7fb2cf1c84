/*
 * Builds the seat status request from the seat selection, session and last name. Segments go
 * through toSegment and their passengers through toPassenger; the booking reference is taken from
 * the selection.
 */
package com.quavalor.booking.review.seatstatus

import com.quavalor.msl.common.CslSession
import com.quavalor.msl.seatmap.status.SeatStatusRequest
import com.quavalor.seatmap.SeatSelectedData
import javax.inject.Inject

class SeatStatusRequestMapper @Inject constructor() {

    fun toSeatStatusRequest(
        seatSelectedData: SeatSelectedData,
        cslSession: CslSession,
        lastName: String
    ): SeatStatusRequest {
        return SeatStatusRequest(
            bookingReference = seatSelectedData.bookingReference,
            lastName = lastName,
            cslSession = convertSession(cslSession),
            segments = seatSelectedData.segments.filter {
                it.seatDetail != null
            }.map(this::toSegment)
        )
    }

    fun convertSession(cslSession: CslSession) =
        CslSession(sessionId = cslSession.getSessionId(), pageTicket = cslSession.getPageTicket())

    /**
     * Expects seatDetail passengers to be non-null; a null list makes !! throw
     * NullPointerException.
     */
    fun toSegment(segment: SeatSelectedData.Segment): SeatStatusRequest.Segment =
        SeatStatusRequest.Segment(
            segmentId = segment.segmentId,
            passengers = segment.seatDetail?.passengers!!.map(this::toPassenger)
        )

    fun toPassenger(passenger: SeatSelectedData.Passenger) = SeatStatusRequest.Passenger(
        passengerId = passenger.passengerId,
        seatNumber = passenger.seatNumber
    )

}
