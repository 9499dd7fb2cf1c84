/*
 * Holds a seat detail request built from a session, booking reference, last name and one flight
 * segment, all non-null.
 */
package com.quavalor.msl.seatmap.details

import com.quavalor.msl.common.CslSession

data class SeatDetailRequestV4(
    val cslSession: CslSession,
    val bookingReference: String,
    val lastName: String,
    val flightSegment: FlightSegment
) {
    /**
     * Not a data class, so request equality compares segments by reference.
     */
    class FlightSegment(
        val flightNumber: String,
        val airlineCode: String,
        val originAirportCode: String,
        val destinationAirportCode: String,
        val departureDateTime: String,
        val sellingClass: String,
        val pointOfSales: String
    )
}
