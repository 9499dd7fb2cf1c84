/*
 * Turns a seat selection and session into an update-seat request. Only segments that have a
 * selected seat detail are kept, and passengers are copied field by field. The session is rebuilt
 * from its id and page ticket. Old seats are kept only for passengers who also appear in the new
 * selection.
 */
package com.quavalor.booking.review.seats

import com.quavalor.msl.common.CslSession
import com.quavalor.msl.seatmap.update.UpdateSeatRequest
import com.quavalor.seatmap.SeatSelectedData
import javax.inject.Inject

class SeatSelectionRequestMapper @Inject constructor() {

    /**
     * Segments with a null seatDetail are dropped before mapping, so toSegment's non-null
     * assertion on seatDetail holds when called from here.
     */
    fun toUpdateSeatRequest(
        seatSelectedData: SeatSelectedData,
        cslSession: CslSession
    ) = UpdateSeatRequest(
        bookingReference = seatSelectedData.bookingReference,
        cslSession = cslSession.toCslSession(),
        segments = seatSelectedData.segments.filter { it.seatDetail != null }.map {
            it.toSegment()
        }
    )

    fun CslSession.toCslSession() = CslSession(
        getSessionId(),
        getPageTicket()
    )

    fun SeatSelectedData.Segment.toSegment() = UpdateSeatRequest.Segment(
        originAirportCode = originAirportCode,
        destinationAirportCode = destinationAirportCode,
        segmentId = segmentId,
        seatDetail = seatDetail?.toSeatDetail(),
        oldSeatDetail = oldSeatDetail?.toMatchedSeatDetail(seatDetail!!)
    )

    /**
     * A detail with no passengers maps to null rather than to an empty request detail.
     */
    fun SeatSelectedData.SeatDetail.toSeatDetail() =
        if (passengers.isEmpty()) null else
            UpdateSeatRequest.SeatDetail(passengers.map { it.toPassenger() })

    // Keeps the old seats only of passengers that are also in the selected detail.
    private fun SeatSelectedData.SeatDetail.toMatchedSeatDetail(selectedDetail: SeatSelectedData.SeatDetail) =
        mutableListOf<UpdateSeatRequest.Passenger>().also { list ->
            passengers.forEach { oldPassenger ->
                selectedDetail.passengers.forEach {
                    // An old passenger is added once for each selected passenger with the same id,
                    // so a duplicated id yields a duplicated entry; order follows the old list.
                    if (it.passengerId == oldPassenger.passengerId) list.add(oldPassenger.toPassenger())
                }
            }
        }
            .toList()
            .let { UpdateSeatRequest.SeatDetail(it) }

    /**
     * seatPrice comes from the passenger's amount.
     */
    fun SeatSelectedData.Passenger.toPassenger() = UpdateSeatRequest.Passenger(
        passengerId = passengerId,
        firstName = firstName,
        lastName = lastName,
        title = title,
        seatNumber = seatNumber,
        isPreferredSeat = isPreferredSeat,
        isBassinetSeat = isBassinetSeat,
        isStandardSeat = isStandardSeat,
        isForwardSeat = isForwardSeat,
        seatPrice = amount
    )
}
