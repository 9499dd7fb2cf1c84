/*
 * Turns a FlightSegmentsData.FlightSegment, a PNR and a last name into a SeatDetailRequestV4,
 * taking the cslSession from the shared FlightSegmentsSession.
 */
package com.quavalor.seatmap.v4.seatmap

import com.quavalor.msl.seatmap.details.SeatDetailRequestV4
import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsData
import com.quavalor.seatmap.v4.flightsegments.FlightSegmentsSession

import javax.inject.Inject

class SeatMapDetailRequestFactory @Inject constructor(private val flightSegmentsSession: FlightSegmentsSession) {

    fun createRequest(pnr: String, lastName: String, flightSegmentData: FlightSegmentsData.FlightSegment): SeatDetailRequestV4 = SeatDetailRequestV4(
        cslSession = flightSegmentsSession.cslSession,
        bookingReference = pnr,
        lastName = lastName,
        flightSegment = flightSegmentData.convert()
    )

    /**
     * Values are passed by position, so their order must match the
     * SeatDetailRequestV4.FlightSegment constructor.
     */
    private fun FlightSegmentsData.FlightSegment.convert() = SeatDetailRequestV4.FlightSegment(
        flightNumber,
        marketingAirlineCode,
        originAirportCode,
        destinationAirportCode,
        departureDateTime,
        sellingClass,
        pointOfSales
    )
}
