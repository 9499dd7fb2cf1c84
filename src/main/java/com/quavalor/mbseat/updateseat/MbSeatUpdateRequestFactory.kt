/*
 * Builds the update-seat request from the seat selection and session id held in
 * MbSeatSessionCache. The selection's segments are walked in order, and only those that keep at
 * least one passenger are sent. The request can therefore carry an empty segment list. A selection
 * must be cached before this is called.
 */
package com.quavalor.mbseat.updateseat

import com.quavalor.mbseat.seatselection.MbSeatSessionCache
import com.quavalor.msl.mbseat.UpdateSeatRequest
import javax.inject.Inject

class MbSeatUpdateRequestFactory @Inject constructor(
    private val mbSeatSessionCache: MbSeatSessionCache
) {

    fun generateRequest(): UpdateSeatRequest {
        // Throws NullPointerException when no selection is cached yet.
        val seatSelectedData = mbSeatSessionCache.seatSelectedData!!
        val sessionId = mbSeatSessionCache.sessionId
        val updateSeatRequestSegments = mutableListOf<UpdateSeatRequest.Segment>()

        seatSelectedData.segments.forEach {
            val passengers = mutableListOf<UpdateSeatRequest.Passenger>()
            // A passenger is sent only when it has a seat number and isSeatSelected holds. A
            // segment without seat detail contributes nobody.
            it.seatDetail?.passengers?.forEach { passenger ->
                if (passenger.seatNumber != null && passenger.isSeatSelected) {
                    passengers.add(UpdateSeatRequest.Passenger(passenger.passengerId, passenger.seatNumber!!))
                }
            }

            // For example, a segment with two passengers where one lacks a seat number is sent
            // with one passenger; with none left, the segment is omitted.
            if (passengers.isNotEmpty()) {
                updateSeatRequestSegments.add(
                    UpdateSeatRequest.Segment(
                        it.originAirportCode,
                        it.destinationAirportCode,
                        it.segmentId,
                        UpdateSeatRequest.SeatDetail(passengers)
                    )
                )
            }
        }

        // Booking reference and last name come from the cached selection, not from any segment.
        return UpdateSeatRequest(
            seatSelectedData.bookingReference,
            seatSelectedData.lastName,
            updateSeatRequestSegments,
            sessionId
        )
    }
}
