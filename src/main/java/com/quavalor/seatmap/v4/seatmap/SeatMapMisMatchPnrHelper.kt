/*
 * Detects when the booking reference in a seat map response differs from the session's, and builds
 * the failure result for the first seat map load or a later one, each with the same message naming
 * the current session id.
 */
package com.quavalor.seatmap.v4.seatmap

import com.quavalor.seatmap.SeatMapData
import com.quavalor.seatmap.SeatMapResult
import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsSession

import javax.inject.Inject

class SeatMapMisMatchPnrHelper @Inject constructor(private val flightSegmentsSession: FlightSegmentsSession) {

    /**
     * Plain case-sensitive comparison, so "ABC123" and "abc123" count as a mismatch.
     */
    internal fun isPnrMisMatch(responsePnr: String, bookingSessionPnr: String) = responsePnr != bookingSessionPnr

    internal fun createFirstSeatMapPnrMisMatchFailure(seatMapData: SeatMapData) = GetFirstSeatMapResult.MismatchFailureInSeatMap(getSeatMapPnrMisMatchMessage(), seatMapData)

    internal fun createSeatMapPnrMisMatchFailure(seatMapData: SeatMapData) = SeatMapResult.SeatDetailPnrMismatchFailureV4(false, getSeatMapPnrMisMatchMessage(), seatMapData)

    private fun getSeatMapPnrMisMatchMessage() = String.format("PNR from getMap response not matching with the value in the request for SessionID: %s.", flightSegmentsSession.cslSession.getSessionId())
}
