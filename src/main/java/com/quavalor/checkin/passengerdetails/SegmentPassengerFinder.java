/*
 * Looks up passengers within a single flight segment, either by passenger id or as the first one
 * listed.
 */
package com.quavalor.checkin.passengerdetails;

import androidx.annotation.Nullable;

import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;

import java.util.Objects;

import javax.inject.Inject;

public class SegmentPassengerFinder {

    @Inject
    SegmentPassengerFinder() {
    }

    @Nullable
    public FlightSegmentPassenger findPassengerById(final FlightSegment segment, final String passengerId) {
        // requireNonNull makes a null passenger list throw NullPointerException here instead of
        // being treated as empty. passengerId must also not be null, because equals is called on
        // it.
        for (final FlightSegmentPassenger passenger : Objects.requireNonNull(segment.getPassengers())) {
            if (passengerId.equals(passenger.getPassengerId())) {
                return passenger;
            }
        }
        return null;
    }

    @Nullable
    FlightSegmentPassenger getFirstPassenger(final FlightSegment segment) {
        // Returns null for an empty passenger list, otherwise the passenger at index 0.
        if (!segment.getPassengers().isEmpty()) {
            return segment.getPassengers().get(0);
        }
        return null;
    }
}
