/*
 * Answers navigation and status questions for seat map segments, using the segment count in
 * FlightSegmentsSession, the segment cache and the seat map data held by SeatMapDataProvider. A
 * segment with no rows counts as failed.
 */
package com.quavalor.seatmap.v4.seatmap

import com.quavalor.seatmap.SeatMapData
import com.quavalor.seatmap.SeatMapDataProvider
import com.quavalor.seatmap.support.SeatMapDataHelper
import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsSession

import io.reactivex.Observable

import javax.inject.Inject

class SeatMapHelperV4
@Inject
constructor(
    private val flightSegmentsSession: FlightSegmentsSession,
    private val seatMapCacheProviderV4: SeatMapCacheProviderV4,
    private val seatMapDataProvider: SeatMapDataProvider,
    private val seatMapOptimizationHelper: SeatMapOptimizationHelper,
    private val seatMapDataHelper: SeatMapDataHelper
) {

    // With 3 segments, position 1 yields true only if segment 2 is not cached; position 2 always
    // yields false, though the cache lookup for 3 still runs.
    fun canFetchSegmentInBg(segmentPosition: Int): Observable<Boolean> {
        val isValidPosition = (segmentPosition < flightSegmentsSession.segmentSize - 1)
        return seatMapCacheProviderV4.isCacheSegmentExist(segmentPosition + 1).map { isCacheSegmentExist -> (!isCacheSegmentExist && isValidPosition) }
    }

    // With 3 segments, positions up to 2 pass.
    fun canFetchSegment(segmentPosition: Int): Observable<Boolean> {
        return Observable.just(segmentPosition <= flightSegmentsSession.segmentSize - 1)
    }

    // With 3 segments, position 2 or higher is the end.
    fun isEndSegment(segmentPosition: Int): Observable<Boolean> {
        return Observable.just(segmentPosition >= flightSegmentsSession.segmentSize - 1)
    }

    fun isErrorPage(segment: SeatMapData.Segment): Observable<Boolean> {
        return Observable.just(isFailedSegment(segment))
    }

    fun isFailedSegment(segment: SeatMapData.Segment): Boolean {
        return segment.getRows().isEmpty()
    }

    // False when there are no segments. With optimization off, which is always so in the check-in
    // summary flow, only passenger selection counts; with it on, segments without rows are
    // skipped.
    fun hasAtLeastOneSelectedPassenger(isCheckInSummaryFlow: Boolean): Boolean{
        return seatMapDataProvider.getSeatMapData().getSegments().any {
            val flightId = it.getFlight().getFlightId()

            if(!seatMapOptimizationHelper.canOptimizeSeatMap(isCheckInSummaryFlow)){
                seatMapDataHelper.hasAtLeastOnePassengerSelectedSeatsInSegment(flightId)
            } else{
                !isFailedSegment(it) && seatMapDataHelper.hasAtLeastOnePassengerSelectedSeatsInSegment(flightId)
            }
        }
    }
}
