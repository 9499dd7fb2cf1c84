/*
 * Pairs one booking reference with its flight segments, each holding flight, route, airline, cabin
 * and sales details.
 */
package com.quavalor.msl.seatmap.flightsegment

data class FlightSegmentsResponse(
    val bookingReference: String,
    var flightSegments: List<FlightSegment>
) {
    /**
     * Only aircraftName may be null; dates, codes and classes stay plain strings with no parsing
     * or checks.
     */
    data class FlightSegment(
        val flightNumber: String,
        val aircraftName: String?,
        val departureDateTime: String,
        val originAirportCode: String,
        val destinationAirportCode: String,
        val operatingAirlineCode: String,
        val operatingAirlineName: String,
        val marketingAirlineCode: String,
        val cabinClassCode: String,
        val sellingClass: String,
        val pointOfSales: String
    )
}
