/*
 * Applies the booking feature flag's allowed seat map list to flight segment data, and builds the
 * PNR mismatch failure. filterAllowedSeatMap changes the data in place, keeping only segments
 * whose operating airline code is in the list; it leaves the data untouched when no list is
 * configured. The failure message embeds the session ID from the shared FlightSegmentsSession, so
 * it reflects whichever session was last cached there.
 */
package com.quavalor.seatmap.v4.flightsegments

import com.quavalor.featureflag.booking.BookingFeatureFlag
import com.quavalor.seatmap.v4.seatmap.GetFirstSeatMapResult
import javax.inject.Inject

class FlightSegmentsHelper @Inject constructor(
    private val bookingFeatureFlag: BookingFeatureFlag,
    private val flightSegmentsSession: FlightSegmentsSession) {

    /**
     * Returns false as soon as a segment's operating airline is in the allowed seat map list;
     * true when no segment matches or no allowed list is configured.
     */
    internal fun isAllSegmentsOAL(flightSegmentsData: FlightSegmentsData): Boolean {
        // An empty segment list skips the loop and yields true, even when an allowed list is
        // configured.
        flightSegmentsData.flightSegments.forEach {
            if (bookingFeatureFlag.enableCIBAllowedSeatMaps() == null) return true
            if (bookingFeatureFlag.enableCIBAllowedSeatMaps().contains(it.operatingAirlineCode)) {
                return false
            }
        }
        return true
    }

    internal fun filterAllowedSeatMap(flightSegmentsData: FlightSegmentsData) {
        if (bookingFeatureFlag.enableCIBAllowedSeatMaps() == null) return
        // Example: with allowed list [XX] and segments operated by XX and YY, only the XX segment
        // remains; an empty allowed list removes every segment.
        flightSegmentsData.flightSegments =
            flightSegmentsData.flightSegments.filter { flightSegment -> bookingFeatureFlag.enableCIBAllowedSeatMaps().contains(flightSegment.operatingAirlineCode) }
    }

    internal fun createFlightSegmentPnrMisMatchFailure(): GetFirstSeatMapResult.MismatchFailureInGetFlight {
        return GetFirstSeatMapResult.MismatchFailureInGetFlight(getFlightSegmentPnrMisMatchMessage())
    }

    private fun getFlightSegmentPnrMisMatchMessage(): String {
        return "PNR from getPNR response not matching with the value in the request for SessionID: ${flightSegmentsSession.cslSession.getSessionId()}."
    }
}
