/*
 * Writes seat numbers from the first selected segment back into the matching flight segment's
 * passengers. It changes the given list in place and returns that same list.
 */
package com.quavalor.checkin.seatmap;

import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;
import com.quavalor.seatmap.SeatSelectedData;

import java.util.List;

import javax.inject.Inject;

public class SeatSelectionApplier {

    @Inject
    public SeatSelectionApplier() { }

    public List<FlightSegment> applySeatSelections(List<FlightSegment> flightSegments, SeatSelectedData seatSelectedData) {
        SeatSelectedData.Segment selectSegment = seatSelectedData.getSegments().get(0);
        // The segment ID is used directly as a list index, so it must lie within the list's
        // bounds, or get throws IndexOutOfBoundsException.
        for (FlightSegmentPassenger flightSegmentPassenger : flightSegments.get(selectSegment.getSegmentId()).getPassengers()) {
            String flightId = flightSegmentPassenger.getFlightId();
            for (SeatSelectedData.Passenger passenger : selectSegment.getSeatDetail().getPassengers()) {
                if (flightId.equals(passenger.getCheckInFlightId())) {
                    flightSegmentPassenger.setSeat(passenger.getSeatNumber());
                    // The first match wins, and a passenger with no matching selection keeps their
                    // existing seat.
                    break;
                }
            }
        }
        return flightSegments;
    }
}
