/*
 * Holds a booking reference and its flight segments. The reference and the list can be reassigned,
 * but each segment's fields are read-only, and only aircraftName may be null.
 */
package com.quavalor.seatmap.v4.flightsegments

data class FlightSegmentsData(

        var bookingReference: String,
        var flightSegments: List<FlightSegment>

) {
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
