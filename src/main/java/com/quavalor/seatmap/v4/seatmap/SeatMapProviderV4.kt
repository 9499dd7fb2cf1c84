/*
 * Produces seat map results per flight segment. A segment is served from the segment cache when
 * present, and otherwise requested from the service. Each fetched segment, including a failed
 * placeholder, is saved to the segment cache and offered to the passenger cache, so a later
 * request for the same position does not reach the network. A response whose booking reference
 * differs from the session PNR becomes a mismatch failure rather than a success.
 */
package com.quavalor.seatmap.v4.seatmap

import com.quavalor.seatmap.SeatMapData
import com.quavalor.seatmap.SeatMapResult
import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsSession
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class SeatMapProviderV4 @Inject internal constructor(
        private val flightSegmentsSession: FlightSegmentsSession,
        private val seatMapDataFactoryV4: SeatMapDataFactoryV4,
        private val seatMapHelperV4: SeatMapHelperV4,
        private val seatMapCacheProviderV4: SeatMapCacheProviderV4,
        private val passengerCacheProvider: SeatMapPassengerCacheProvider,
        private val seatMapMisMatchPnrHelper: SeatMapMisMatchPnrHelper,
        private val seatMapServiceProviderV4: SeatMapServiceProviderV4) {

    /**
     * Position 0 is the first segment; with a null or empty segment list the stream errors instead
     * of fetching.
     */
    fun getFirstSeatMapResult(): Observable<SeatMapResult> {
        val currentListFlightsProvider = flightSegmentsSession.listFlightSegments
        if (currentListFlightsProvider.isNullOrEmpty()) {
            return Observable.error(IllegalStateException("Flight segments is null or empty"))
        }
        return getSeatMapResult(0)
    }

    fun getNextSegment(nextSegmentPosition: Int): Completable {
        // Emits EndSegment when the helper says the position cannot be fetched. Completable drops
        // every emitted result, so callers only see completion or error, while the caches are
        // still filled as a side effect.
        return Completable.fromObservable(seatMapHelperV4.canFetchSegment(nextSegmentPosition)
                .concatMap { canFetch -> if (canFetch) return@concatMap getSeatMapResult(nextSegmentPosition) else return@concatMap Observable.just(SeatMapResult.EndSegment()) })
    }

    fun getSeatMapResult(segmentPosition: Int): Observable<SeatMapResult> {
        // A cache hit is wrapped in Success using the session PNR; only results from the service
        // go through the mismatch check.
        return seatMapCacheProviderV4.isCacheSegmentExist(segmentPosition)
                .concatMap { isCacheExist ->
                    if (isCacheExist) return@concatMap seatMapCacheProviderV4.getCacheSegment(segmentPosition).map { segment ->
                        SeatMapResult.Success(seatMapDataFactoryV4.createSeatMapData(flightSegmentsSession.pnr, segment))
                    }
                    return@concatMap seatMapServiceProviderV4.getSeatMapResult(segmentPosition)
                            .map { seatDetailResult ->
                                if (isPnrMismatch(seatDetailResult)) {
                                    val seatMapData = seatMapDataFactoryV4.createFailedSeatMapData(segmentPosition)
                                    seatMapCacheProviderV4.saveSeatMapSegment(segmentPosition, seatMapData.getFirstSegment())
                                    passengerCacheProvider.setPassengersV4(seatMapData.getFirstSegment())
                                    return@map seatMapMisMatchPnrHelper.createSeatMapPnrMisMatchFailure(seatMapData)
                                } else {
                                    // A GenericFailure from the service also lands here and
                                    // becomes a failed placeholder, so service errors never reach
                                    // the stream as errors.
                                    val seatMapData = createSeatMapData(seatDetailResult, segmentPosition)
                                    seatMapCacheProviderV4.saveSeatMapSegment(segmentPosition, seatMapData.getFirstSegment())
                                    passengerCacheProvider.setPassengersV4(seatMapData.getFirstSegment())
                                    return@map SeatMapResult.Success(seatMapData)
                                }
                            }
                }
    }

    private fun createSeatMapData(seatDetailResultV4: SeatMapResultV4, segmentPosition: Int): SeatMapData {
        return if (seatDetailResultV4 is SeatMapResultV4.Success)
            seatMapDataFactoryV4.createSeatMapData(seatDetailResultV4.seatDetailResponseV4)
        else {
            seatMapDataFactoryV4.createFailedSeatMapData(segmentPosition)
        }
    }

    /**
     * Only a Success carries a booking reference. A GenericFailure counts as no mismatch and is
     * turned into a failed segment by createSeatMapData.
     */
    private fun isPnrMismatch(seatDetailResultV4: SeatMapResultV4): Boolean {
        if (seatDetailResultV4 is SeatMapResultV4.Success) {
            val pnr = seatDetailResultV4.seatDetailResponseV4.getBookingReference()
            return seatMapMisMatchPnrHelper.isPnrMisMatch(pnr, flightSegmentsSession.pnr)
        }
        return false
    }
}
