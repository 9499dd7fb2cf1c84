/*
 * Turns the seat status fetched after a cancel into a CancelSeatResult. The result is AllCancelled
 * when no passenger in any segment still has seatStatus set. Otherwise it is a PartialSuccess that
 * lists every segment and passenger.
 */
package com.quavalor.booking.review.cancelseat

import com.quavalor.booking.review.cancelseat.CancelSeatResult.AllCancelled
import com.quavalor.booking.review.cancelseat.CancelSeatResult.PartialSuccess
import com.quavalor.seatmap.SeatSelectedData
import javax.inject.Inject

class CancelSeatResultFactory @Inject constructor() {

    fun createResult(seatSelectedData: SeatSelectedData): CancelSeatResult = if (allSeatsCancelled(seatSelectedData)) {
        AllCancelled
    } else {
        // cancelStatus is the inverse of seatStatus: passengers with seatStatus [false, true] give
        // cancelStatus [true, false].
        PartialSuccess(
            segments = seatSelectedData.segments.map { segment ->
                PartialSuccess.Segment(
                    segmentId = segment.segmentId.toString(),
                    passengerIds = segment.seatDetail!!.passengers.map { passenger ->
                        PartialSuccess.Passenger(
                            passengerId = passenger.passengerId.toString(),
                            cancelStatus = !passenger.seatStatus
                        )
                    }
                )
            }
        )
    }

    /**
     * Every segment must have a seatDetail, or !! throws. With no segments, all() is true, which
     * gives AllCancelled.
     */
    private fun allSeatsCancelled(seatSelectedData: SeatSelectedData) = seatSelectedData.segments.all { segment -> segment.seatDetail!!.passengers.all { !it.seatStatus } }
}
