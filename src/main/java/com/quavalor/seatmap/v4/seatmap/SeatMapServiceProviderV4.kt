/*
 * Builds a seat detail request from the session PNR, the last name and the segment at the given
 * position, then calls the seat map service for it and wraps the outcome in SeatMapResultV4.
 */
package com.quavalor.seatmap.v4.seatmap

import com.quavalor.msl.seatmap.MslSeatMapService
import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsSession
import io.reactivex.Observable
import javax.inject.Inject

class SeatMapServiceProviderV4 @Inject internal constructor(
        private val flightSegmentsSession: FlightSegmentsSession,
        private val mslSeatMapService: MslSeatMapService,
        private val seatMapDetailRequestFactory: SeatMapDetailRequestFactory
) {

    fun getSeatMapResult(segmentPosition: Int): Observable<SeatMapResultV4> {
        val seatMapDetailRequest = seatMapDetailRequestFactory.createRequest(
                flightSegmentsSession.pnr,
                flightSegmentsSession.lastName,
                flightSegmentsSession.listFlightSegments[segmentPosition])

        // The cast widens each item to SeatMapResultV4 so onErrorReturnItem can accept
        // GenericFailure. Any service error then ends the stream with that marker instead of an
        // error.
        return mslSeatMapService.getSeatMapV4(seatMapDetailRequest)
                .concatMap { response -> Observable.just(SeatMapResultV4.Success(response) as SeatMapResultV4) }
                .onErrorReturnItem(SeatMapResultV4.GenericFailure)
    }

}
