/*
 * Looks up the booking's flight segments and decides whether to load the first seat map. A
 * successful segments result is checked first for a PNR mismatch against the booking-session PNR,
 * then for all segments being OAL, and each of those ends the flow with its own result. Otherwise,
 * and for any non-success segments result, the first seat map is fetched and its result is mapped
 * to a GetFirstSeatMapResult. An error from either step becomes GenericFailure.
 */
package com.quavalor.seatmap.v4.seatmap

import com.quavalor.msl.common.CslSession
import com.quavalor.seatmap.SeatMapResult
import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsHelper
import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsProvider
import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsResult
import io.reactivex.Observable
import javax.inject.Inject

class GetFirstSeatMap @Inject constructor(
        private val flightSegmentsProvider: FlightSegmentsProvider,
        private val flightSegmentsHelper: FlightSegmentsHelper,
        private val seatMapProviderV4: SeatMapProviderV4,
        private val misMatchPnrHelper: SeatMapMisMatchPnrHelper
) {

    fun getFirstSeatMap(bookingSessionPnr: String, lastName: String, cslSession: CslSession): Observable<GetFirstSeatMapResult> {
        // concatMap handles each segments emission in turn, so follow-up seat map fetches never
        // overlap. onErrorReturn sits after it, so it also catches errors from the seat map
        // observable.
        return flightSegmentsProvider.getFlightSegments(bookingSessionPnr, lastName, cslSession)
                .concatMap { result ->
                    when (result) {
                        is FlightSegmentsResult.Success -> {
                            val flightSegmentsPnr = result.flightSegmentsData.bookingReference
                            val isPnrMisMatch = misMatchPnrHelper.isPnrMisMatch(flightSegmentsPnr, bookingSessionPnr)
                            // The mismatch check runs before the OAL check, so a mismatched
                            // booking reports the mismatch even when every segment is OAL.
                            if (isPnrMisMatch) {
                                Observable.just(flightSegmentsHelper.createFlightSegmentPnrMisMatchFailure())
                            } else if (flightSegmentsHelper.isAllSegmentsOAL(result.flightSegmentsData)) {
                                Observable.just(GetFirstSeatMapResult.AllOal)
                            } else {
                                getFirstSeatMapResult()
                            }
                        }
                        else -> getFirstSeatMapResult()
                    }
                }
                .onErrorReturn { GetFirstSeatMapResult.GenericFailure }
    }

    /**
     * Only Success and SeatDetailPnrMismatchFailureV4 get specific results, and the mismatch case
     * passes its seat map data to the helper. Errors are not handled here but by the caller's
     * onErrorReturn.
     */
    private fun getFirstSeatMapResult(): Observable<GetFirstSeatMapResult> {
        return seatMapProviderV4.getFirstSeatMapResult()
                .map { seatMapResult ->
                    when (seatMapResult) {
                        is SeatMapResult.Success -> GetFirstSeatMapResult.Success(seatMapResult.seatMapData)
                        is SeatMapResult.SeatDetailPnrMismatchFailureV4 ->
                            misMatchPnrHelper.createFirstSeatMapPnrMisMatchFailure(seatMapResult.seatMapData)
                        else -> GetFirstSeatMapResult.GenericFailure
                    }
                }
    }
}
