package com.quavalor.msl.checkin.confirm

import com.quavalor.msl.checkin.segment.FlightSegment

class SegmentConverter {

    fun convert(flightSegments: List<FlightSegment>): List<Segment> {
        return flightSegments.map { flightSegment ->
            val segmentOrigin = SegmentOrigin(flightSegment.origin.airportCode, flightSegment.origin.airportTerminal)
            val segmentDestination = SegmentDestination(flightSegment.destination.airportCode, flightSegment.destination.airportTerminal)
            val segmentOperatingAirline = SegmentOperatingAirline(flightSegment.operatingAirline.airlineCode, flightSegment.operatingAirline.flightNumber)

            // A null passengers list throws NullPointerException and aborts the whole conversion,
            // not just this segment.
            val segmentPassengers = flightSegment.passengers!!.map { passenger ->
                SegmentPassenger(passenger.passengerId, passenger.flightId, passenger.title, passenger.bookingFirstName, passenger.bookingLastName, passenger.gender, passenger.passengerType)
            }

            // One Segment per FlightSegment in input order; an empty input gives an empty list.
            return@map Segment(segmentOrigin, segmentDestination, segmentOperatingAirline, flightSegment.departureDateTime, flightSegment.arrivalDateTime, segmentPassengers.toMutableList())
        }.toMutableList()
    }
}
