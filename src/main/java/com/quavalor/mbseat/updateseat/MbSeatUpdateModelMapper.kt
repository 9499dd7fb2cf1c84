/*
 * Turns an update response into the seat-update model, copying booking reference, seats and
 * statuses as given. Each segment's two failure flags are computed from its passengers' statuses,
 * where "Not Selected" counts as a failure. airDraft is mapped only when the response carries one.
 */
package com.quavalor.mbseat.updateseat

import com.quavalor.msl.mbseat.UpdateSeatResponse
import javax.inject.Inject

class MbSeatUpdateModelMapper @Inject constructor() {

    fun mapFrom(updateSeatResponse: UpdateSeatResponse): MbSeatUpdateData {
        return updateSeatResponse.convert()
    }

    fun UpdateSeatResponse.convert(): MbSeatUpdateData {
        return MbSeatUpdateData(
            bookingReference = bookingReference,
            segments = segments.map { it.convert() },
            airDraft = airDraft?.convert()
        )
    }

    /**
     * Example: with one passenger "Not Selected" and another with any other status,
     * isAllFailureInSegment is false and isAtLeastOneFailureInSegment is true.
     */
    fun UpdateSeatResponse.Segment.convert(): MbSeatUpdateData.Segment {
        return MbSeatUpdateData.Segment(
            segmentId = segmentId,
            passengers = seatDetail.passengers.map { it.convert() },
            isAllFailureInSegment = isAllErrorInSegment(this),
            isAtLeastOneFailureInSegment = isErrorInSegment(this)
        )
    }

    fun UpdateSeatResponse.Passenger.convert(): MbSeatUpdateData.Passenger {
        return MbSeatUpdateData.Passenger(
            passengerId = passengerId,
            seatNumber = seatNumber,
            seatStatus = seatStatus
        )
    }

    fun UpdateSeatResponse.AirDraft.convert(): MbSeatUpdateData.AirDraft {
        return MbSeatUpdateData.AirDraft(
            matCode = matCode
        )
    }

    /**
     * all returns true on an empty list, so a segment with no passengers counts as fully failed,
     * while isErrorInSegment reports false for it.
     */
    private fun isAllErrorInSegment(segment: UpdateSeatResponse.Segment): Boolean {
        val status = segment.seatDetail.passengers.map { it.seatStatus == "Not Selected" }
        return status.all { it }
    }

    private fun isErrorInSegment(segment: UpdateSeatResponse.Segment): Boolean {
        val status = segment.seatDetail.passengers.map { it.seatStatus == "Not Selected" }
        return status.any { it }
    }
}
