/*
 * Builds a failure-shaped seat-update model from the request alone. Every segment is flagged as
 * fully failed, every passenger gets the "Not Selected" status, and each requested seat number is
 * kept.
 */
package com.quavalor.mbseat.updateseat

import com.quavalor.msl.mbseat.UpdateSeatRequest
import javax.inject.Inject

class MbSeatUpdateGenericFailureModelMapper @Inject constructor() {

    fun mapFrom(updateSeatRequest: UpdateSeatRequest): MbSeatUpdateData {
        return updateSeatRequest.convert()
    }

    fun UpdateSeatRequest.convert(): MbSeatUpdateData {
        // airDraft is left at its null default.
        return MbSeatUpdateData(
            bookingReference = bookingReference,
            segments = segments.map { it.convert() }
        )
    }

    /**
     * Both flags are fixed to true, matching what MbSeatUpdateModelMapper computes when every
     * passenger in a segment is "Not Selected".
     */
    fun UpdateSeatRequest.Segment.convert(): MbSeatUpdateData.Segment {
        return MbSeatUpdateData.Segment(
            segmentId = segmentId,
            passengers = seatDetail.passengers.map { it.convert() },
            isAllFailureInSegment = true,
            isAtLeastOneFailureInSegment = true
        )
    }

    fun UpdateSeatRequest.Passenger.convert(): MbSeatUpdateData.Passenger {
        return MbSeatUpdateData.Passenger(
            passengerId = passengerId,
            seatNumber = seatNumber,
            seatStatus = "Not Selected"
        )
    }
}
