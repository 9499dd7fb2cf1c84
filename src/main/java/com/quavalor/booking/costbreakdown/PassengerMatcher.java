/*
 * Finds the seat-selection passenger entry that belongs to a named passenger on a segment. It
 * compares first name, last name and title case-insensitively and returns the first match found.
 * findPassenger searches the current seat details, then the old seat details, and returns null
 * when neither yields a match. matchPassenger is a separate check that compares passenger ids
 * between seat-map and seat-selection data.
 */
package com.quavalor.booking.costbreakdown;

import androidx.annotation.Nullable;

import com.quavalor.seatmap.SeatMapData;
import com.quavalor.seatmap.SeatSelectedData;

import java.util.List;

import javax.inject.Inject;

public class PassengerMatcher {

    @Inject
    public PassengerMatcher() {
    }

    @Nullable
    public SeatSelectedData.Passenger findPassenger(SeatSelectedData.Segment segment, PassengerInfo passengerInfo) {
        SeatSelectedData.Passenger passenger = null;

        // When the segment has no current seat detail, the old seat detail is not consulted and
        // the result is null.
        if (segment.getSeatDetail() != null) {
            passenger = findMatchingPassenger(segment.getSeatDetail()
                    .getPassengers(), passengerInfo);

            if (passenger == null && segment.getOldSeatDetail() != null) { // Fall back to the old seat details if no match is found.
                passenger = findMatchingPassenger(segment.getOldSeatDetail()
                        .getPassengers(), passengerInfo);
            }
        }
        return passenger;
    }

    /**
     * Returns the right-hand passenger when both ids compare equal with ==, and null otherwise.
     */
    public SeatSelectedData.Passenger matchPassenger(SeatMapData.Passenger leftPassenger, SeatSelectedData.Passenger rightPassenger) {
        if (leftPassenger.getPassengerId() == rightPassenger.getPassengerId()) {
            return rightPassenger;
        }
        return null;
    }

    private SeatSelectedData.Passenger findMatchingPassenger(List<SeatSelectedData.Passenger> passengers, PassengerInfo passengerInfo) {
        for (SeatSelectedData.Passenger passenger : passengers) {
            // First names are compared only when at least one side has one
            if ((passenger.getFirstName() != null && !passenger.getFirstName().isEmpty()
                    || passengerInfo.getFirstName() != null && !passengerInfo.getFirstName().isEmpty())
                    && (passenger.getFirstName() == null
                    || !passenger.getFirstName().equalsIgnoreCase(passengerInfo.getFirstName()))) {
                // For example, "Ann" matches "ann". A null or empty first name on both sides is
                // ignored. "Ann" on one side with null or empty on the other is skipped.
                continue;
            }

            // The last name and title are read from the seat-selection passenger and dereferenced,
            // so they must be non-null there. A null on the PassengerInfo side simply fails the
            // comparison.
            if (!passenger.getLastName()
                    .equalsIgnoreCase(passengerInfo.getLastName())) {
                continue;
            }
            if (!passenger.getTitle()
                    .equalsIgnoreCase(passengerInfo.getTitle())) {
                continue;
            }
            return passenger;
        }
        return null;
    }
}
