/*
 * Maps FlightSegment objects into the Segment model that confirm requests use. It copies origin,
 * destination, operating airline, departure and arrival times, and passengers field by field,
 * producing one Segment per input in the same order.
 */
package com.quavalor.msl.checkin.confirm

import com.quavalor.msl.checkin.segment.FlightSegment

class SegmentConverter {

    fun convert(flightSegments: List<FlightSegment>): List<Segment> {
        return flightSegments.map { flightSegment ->
            val segmentOrigin = SegmentOrigin(flightSegment.getOrigin().getAirportCode(), flightSegment.getOrigin().getAirportTerminal())
            val segmentDestination = SegmentDestination(flightSegment.getDestination().getAirportCode(), flightSegment.getDestination().getAirportTerminal())
            val segmentOperatingAirline = SegmentOperatingAirline(flightSegment.getOperatingAirline().getAirlineCode(), flightSegment.getOperatingAirline().getFlightNumber())

            // The !! throws a NullPointerException if any segment's passengers list is null, which
            // fails the whole conversion; an empty list gives a Segment with no passengers.
            val segmentPassengers = flightSegment.passengers!!.map { passenger ->
                SegmentPassenger(passenger.getPassengerId(), passenger.getFlightId(), passenger.getTitle(), passenger.getBookingFirstName(), passenger.getBookingLastName(), passenger.getGender(), passenger.getPassengerType())
            }

            // Both the passenger list and the returned segment list are handed back as mutable
            // lists.
            return@map Segment(segmentOrigin, segmentDestination, segmentOperatingAirline, flightSegment.getDepartureDateTime(), flightSegment.getArrivalDateTime(), segmentPassengers.toMutableList())
        }.toMutableList()
    }
}
