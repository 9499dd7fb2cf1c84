/*
 * Finds which flight segment contains a given flight id by scanning every passenger of every
 * segment in list order.
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;

import java.util.List;

import javax.inject.Inject;

public class FlightSegmentFinder {

    @Inject
    public FlightSegmentFinder() {
    }

    /**
     * Returns the first segment with any passenger whose flight id matches, or null when none
     * does. An empty list also gives null, and flightId must not be null because equals is called
     * on it.
     */
    public FlightSegment findSegmentByFlightId(final String flightId, final List<FlightSegment> segments) {
        for (final FlightSegment segment : segments) {
            for (final FlightSegmentPassenger passenger : segment.getPassengers()) {
                if (flightId.equals(passenger.getFlightId())) {
                    return segment;
                }
            }
        }
        return null;
    }
}
