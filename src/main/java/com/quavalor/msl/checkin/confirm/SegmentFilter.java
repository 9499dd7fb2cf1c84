/*
 * Narrows segments to the passengers whose flight id appears in the given id list. It rebuilds
 * each kept segment with the same origin, destination, airline and times but a fresh passenger
 * list. It has no dependencies.
 */
package com.quavalor.msl.checkin.confirm;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SegmentFilter {

    @Inject
    public SegmentFilter() {
    }

    /**
     * Example: segment S has passengers on flights A, A and B, and the filter is [A]. The result
     * holds two copies of S, each with one A passenger. Every matching passenger gets its own
     * copy, and a segment with no match adds nothing.
     */
    public List<Segment> filterByFlightIds(List<String> flightIds, List<Segment> segments) {
        List<Segment> filteredSegments = new ArrayList<>();

        for (Segment segment : segments) {
            for (SegmentPassenger passenger : segment.getPassengers()) {
                Segment filteredSegment = new Segment(segment.getOrigin(), segment.getDestination(), segment.getOperatingAirline(), segment.getDepartureDateTime(), segment.getArrivalDateTime(), new ArrayList<>());

                if (flightIds.contains(passenger.getFlightId())) {
                    filteredSegment.getPassengers().add(passenger);
                }

                if (filteredSegment.getPassengers().size() > 0) {
                    filteredSegments.add(filteredSegment);
                }
            }
        }

        return filteredSegments;
    }
}
