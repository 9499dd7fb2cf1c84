/*
 * Request body for cancelling check-in on a booking, with one entry per segment. Each segment
 * gives its origin and destination airports with terminals, the operating airline and flight
 * number, and departure and arrival times as strings. It also lists its passengers, whose first
 * name and gender may be null while the other fields are required.
 */
package com.quavalor.msl.checkin.cancel

data class CheckInCancelRequest(val bookingRef: String, val segments: List<Segment>) {
    data class Segment(val origin: SegmentAirport,
                       val destination: SegmentAirport,
                       val operatingAirline: SegmentOperatingAirline,
                       val departureDateTime: String,
                       val arrivalDateTime: String,
                       val passengers: List<SegmentPassenger>) {
        data class SegmentAirport(val airportCode: String, val airportTerminal: String)
        data class SegmentOperatingAirline(val airlineCode: String, val flightNumber: String)
        data class SegmentPassenger(val passengerId: String,
                                    val flightId: String,
                                    val title: String,
                                    val firstName: String?,
                                    val lastName: String,
                                    val gender: String?,
                                    val passengerType: String)
    }
}
