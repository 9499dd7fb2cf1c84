package com.quavalor.booking.review.seats

import com.quavalor.booking.review.cancelseat.CancelSeatResult
import com.quavalor.seatmap.SeatSelectedData
import javax.inject.Inject

@Suppress("TooManyFunctions")
class SeatSelectionMerger2 @Inject constructor() {

    /**
     * Mutates newSelectedData in place and returns it. Old segments are added only when their id
     * is absent, so new selections win. A null old value returns the new data unchanged.
     */
    fun mergeSegments(
        oldSelectedData: SeatSelectedData?,
        newSelectedData: SeatSelectedData
    ): SeatSelectedData {
        oldSelectedData?.run {
            segments.forEach { oldSegment ->
                if (!newSelectedData.containsSegment(oldSegment.segmentId)) {
                    newSelectedData.segments.add(oldSegment)
                }
            }
            // Keeps merged segments in segmentId order, e.g. new [3] plus old [1, 2] becomes [1,
            // 2, 3].
            if (newSelectedData.segments.size > 1) {
                newSelectedData.segments.sortWith(SegmentIdComparator())
            }
        }
        return newSelectedData
    }

    fun isSameSeatSelection(
        oldSelectedData: SeatSelectedData?,
        newSelectedData: SeatSelectedData
    ): Boolean {
        // Keys join segmentId and passengerId. Equal sizes plus a match for every old key mean the
        // two maps are identical. Segments without seat details add no keys.
        oldSelectedData ?: return false
        val oldSeatMap = oldSelectedData.buildPassengerSeatMap()
        val newSeatMap = newSelectedData.buildPassengerSeatMap()
        return oldSeatMap.size == newSeatMap.size && oldSeatMap.all { (key, value) ->
            newSeatMap.containsKey(key) && value == newSeatMap[key]
        }
    }

    fun removeCancelledPassengers(
        result: CancelSeatResult.PartialSuccess,
        seatSelectedData: SeatSelectedData
    ) {
        // Only passengers whose cancelStatus is true lose their seat.
        result.segments.forEach { segment ->
            segment.passengerIds.forEach { passenger ->
                if (passenger.cancelStatus) seatSelectedData.removePassenger(
                    segment.segmentId,
                    passenger.passengerId
                )
            }
        }
    }

    private fun SeatSelectedData.removePassenger(segmentId: String, passengerId: String) {
        segments.forEach {
            // Ids arrive here as strings, so the Int ids are compared as text. A segment without
            // seatDetail is left unchanged.
            if (it.segmentId.toString() == segmentId) {
                val passengers = mutableListOf<SeatSelectedData.Passenger>()
                it.seatDetail?.passengers?.forEach { passenger ->
                    if (passenger.passengerId.toString() != passengerId) passengers.add(passenger)
                }
                it.seatDetail?.passengers = passengers.toList()
            }
        }
    }

    private fun SeatSelectedData.containsSegment(segmentId: Int): Boolean {
        return segments.any { it.segmentId == segmentId }
    }

    // Maps "segmentId-passengerId" to the selected seat number.
    private fun SeatSelectedData.buildPassengerSeatMap(): HashMap<String, String?> {
        return hashMapOf<String, String?>().also { hashMap ->
            segments.forEach { segment ->
                segment.run {
                    seatDetail?.passengers?.forEach { passenger ->
                        val key = "${this.segmentId}-${passenger.passengerId}"
                        hashMap[key] = passenger.seatNumber
                    }
                }
            }
        }
    }

    class SegmentIdComparator<T> : Comparator<T> {
        /**
         * Each element is cast, so this only works on lists of Segment.
         */
        override fun compare(seg1: T, seg2: T) = compareValues(
            (seg1 as SeatSelectedData.Segment).segmentId,
            (seg2 as SeatSelectedData.Segment).segmentId
        )
    }
}
