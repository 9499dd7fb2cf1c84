/*
 * Keeps seat map segments by position inside the session's SeatMapData. Saving creates that
 * session on first use, then appends or replaces the segment and calls updateSeatMapData. Lookups
 * report a segment as cached only if a session exists, the position is within the list, and the
 * segment has rows. getCacheSegment indexes the list directly, so callers check
 * isCacheSegmentExist first.
 */
package com.quavalor.seatmap.v4.seatmap

import com.quavalor.seatmap.SeatMapData
import com.quavalor.seatmap.SeatMapDataProvider
import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsSession
import io.reactivex.Observable
import javax.inject.Inject

class SeatMapCacheProviderV4 @Inject constructor(
        private val seatMapDataProvider: SeatMapDataProvider,
        private val flightSegmentsSession: FlightSegmentsSession
) {

    fun saveSeatMapSegment(segmentPosition: Int, segment: SeatMapData.Segment) {
        // On a fresh session the list starts empty, so position 0 appends and any later position
        // is ignored.
        initSeatMapSessionIfNeeded(segment)
        insertSegment(segmentPosition, segment)
        seatMapDataProvider.updateSeatMapData()
    }

    fun isCacheSegmentExist(segmentPosition: Int): Observable<Boolean> {
        return if (!seatMapDataProvider.isSessionExist()) {
            Observable.just(false)
        } else {
            val segments = seatMapDataProvider.getSeatMapData().getSegments() as MutableList<SeatMapData.Segment>
            // An out-of-range position reports false rather than throwing.
            if (segmentPosition >= segments.size) {
                Observable.just(false)
            } else {
                // A stored segment with no rows counts as a failed fetch, so it is reported as not
                // cached.
                Observable.just(!isFailedSegment(segments[segmentPosition]))
            }
        }
    }

    fun getCacheSegment(segmentPosition: Int): Observable<SeatMapData.Segment> {
        // The index is evaluated before Observable.just runs. A missing session or bad position
        // therefore throws at call time instead of as a stream error.
        return Observable.just(seatMapDataProvider.getSeatMapData().getSegments()[segmentPosition])
    }

    /**
     * An existing session is left untouched. A new one starts with the PNR from
     * flightSegmentsSession and an empty segment list.
     */
    private fun initSeatMapSessionIfNeeded(segment: SeatMapData.Segment) {
        if (!seatMapDataProvider.isSessionExist()) {
            seatMapDataProvider.setSeatSelectionSessionProvider()
            seatMapDataProvider.saveSeatMapData(
                    SeatMapData(
                            flightSegmentsSession.pnr,
                            mutableListOf<SeatMapData.Segment>()
                    )
            )
        }
    }

    private fun insertSegment(segmentPosition: Int, segment: SeatMapData.Segment) {
        val segments = seatMapDataProvider.getSeatMapData().getSegments() as MutableList<SeatMapData.Segment>
        val segmentSize = segments.size
        // With 2 stored segments, position 3 is dropped, position 2 is appended, and position 1
        // replaces the existing entry.
        if (segmentPosition > segmentSize) {
            return
        } else if (segmentPosition == segmentSize) {
            segments.add(segment)
        } else {
            segments.removeAt(segmentPosition)
            segments.add(segmentPosition, segment)
        }
    }

    private fun isFailedSegment(segment: SeatMapData.Segment) = segment.getRows().isEmpty()
}
