/*
 * Reports whether every passenger in every service segment has a true seat status. An empty
 * segment list, or segments with no passengers, count as all selected.
 */
package com.quavalor.booking.review.seats;

import com.quavalor.msl.seatmap.Passenger;
import com.quavalor.msl.seatmap.Segment;

import java.util.List;

import javax.inject.Inject;

public class SeatStatusChecker {

    @Inject
    SeatStatusChecker() {
    }

    public boolean allSegmentsSelected(List<Segment> segments) {
        for (Segment segment : segments) {
            // Stops at the first segment that has an unseated passenger.
            if (hasUnselectedPassenger(segment.getSeatDetail().getPassengers())) {
                return false;
            }
        }
        return true;
    }

    private boolean hasUnselectedPassenger(List<Passenger> passengers) {
        for (Passenger passenger : passengers) {
            if (!passenger.getSeatStatus()) {
                return true;
            }
        }
        return false;
    }
}
