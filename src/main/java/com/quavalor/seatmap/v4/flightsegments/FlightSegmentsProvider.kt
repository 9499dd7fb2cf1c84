/*
 * Fetches flight segments for a PNR and last name from the seat map service and wraps them in a
 * FlightSegmentsResult. Each response is converted to FlightSegmentsData and filtered to allowed
 * operating airlines. It is then cached in the shared FlightSegmentsSession with the PNR, last
 * name and session before being emitted as Success. Any error, including one thrown during
 * conversion or caching, becomes GenericFailure.
 */
package com.quavalor.seatmap.v4.flightsegments

import com.quavalor.msl.common.CslSession
import com.quavalor.msl.seatmap.MslSeatMapService
import io.reactivex.Observable
import javax.inject.Inject

class FlightSegmentsProvider @Inject constructor(
    private val mslSeatMapService: MslSeatMapService,
    private val flightSegmentsRequestFactory: FlightSegmentsRequestFactory,
    private val flightSegmentsHelper: FlightSegmentsHelper,
    private val flightSegmentsSession: FlightSegmentsSession,
    private val flightSegmentsConvert: FlightSegmentsConvert) {

    internal fun getFlightSegments(pnrNumber: String,
                                           lastName: String,
                                           cslSession: CslSession): Observable<FlightSegmentsResult> {
        return flightSegmentsRequestFactory
            .createFlightSegmentsRequest(pnrNumber, lastName)
            .let { flightSegmentsRequest ->
                mslSeatMapService.flightSegments(flightSegmentsRequest)
                    .map(flightSegmentsConvert::convertToFlightSegmentsData)
                    .doOnNext {
                        // Filtering runs before caching, so the session holds only the filtered
                        // segments, the same object later carried by Success.
                        flightSegmentsHelper.filterAllowedSeatMap(it)
                        flightSegmentsSession.setCache(pnrNumber, lastName, cslSession, it)
                    }
                    .map<FlightSegmentsResult> { FlightSegmentsResult.Success(it) }
                    .onErrorReturn { FlightSegmentsResult.GenericFailure }
            }
    }
}
