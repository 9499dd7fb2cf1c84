/*
 * Builds the cancel request body. For each session segment it asks CheckInCancelPassengerBuilder
 * for the checked passengers. When there are any, it copies the segment's airports, airline and
 * times into a request segment alongside them.
 */
package com.quavalor.checkin.cancel;

import com.quavalor.msl.checkin.cancel.CheckInCancelRequest;
import com.quavalor.msl.checkin.segment.FlightSegment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckInCancelRequestBuilder {

    private final CheckInCancelPassengerBuilder passengerBuilder;

    @Inject
    public CheckInCancelRequestBuilder(CheckInCancelPassengerBuilder passengerBuilder) {
        this.passengerBuilder = passengerBuilder;
    }

    public CheckInCancelRequest buildRequest(List<String> checkedFlightIds, String bookingReference, List<FlightSegment> segments) {
        List<CheckInCancelRequest.Segment> cancelSegments = new ArrayList<>();

        // Segments keep their session order, and a segment with no checked passengers is left out;
        // e.g. three segments with checks only in the first and third give a request with two
        // segments.
        for (FlightSegment s : segments) {
            List<CheckInCancelRequest.Segment.SegmentPassenger> passengers = passengerBuilder.buildPassengers(checkedFlightIds, s.getPassengers());

            if (passengers != null) {
                CheckInCancelRequest.Segment.SegmentAirport origin = new CheckInCancelRequest.Segment.SegmentAirport(
                        s.getOrigin().getAirportCode(),
                        s.getOrigin().getAirportTerminal()
                );

                CheckInCancelRequest.Segment.SegmentAirport destination = new CheckInCancelRequest.Segment.SegmentAirport(
                        s.getDestination().getAirportCode(),
                        s.getDestination().getAirportTerminal());

                CheckInCancelRequest.Segment.SegmentOperatingAirline airline = new CheckInCancelRequest.Segment.SegmentOperatingAirline(
                        s.getOperatingAirline().getAirlineCode(),
                        s.getOperatingAirline().getFlightNumber());

                cancelSegments.add(new CheckInCancelRequest.Segment(
                        origin,
                        destination,
                        airline,
                        s.getDepartureDateTime(),
                        s.getArrivalDateTime(),
                        passengers
                ));
            }
        }

        // The request is created even when no segment matched; its segment list is then empty.
        return new CheckInCancelRequest(bookingReference, cancelSegments);
    }

}
