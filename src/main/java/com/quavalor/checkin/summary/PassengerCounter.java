/*
 * Counts checked-in and not-checked-in passengers across a list of flight segments, returning both
 * totals in an immutable PassengerCounts pair.
 */
package com.quavalor.checkin.summary;

import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;

import java.util.List;

import javax.inject.Inject;

public class PassengerCounter {

    @Inject
    public PassengerCounter() {

    }

    public PassengerCounts countPassengers(List<FlightSegment> flightSegmentList) {
        int checkedIn = 0;
        int notCheckedIn = 0;
        // A null list returns zero for both counts instead of throwing, but each segment's
        // passenger list must be non-null.
        if (flightSegmentList == null) {
            return new PassengerCounts(checkedIn, notCheckedIn);
        }

        for (FlightSegment flightSegment : flightSegmentList) {
            // A passenger is counted once per segment, so the same person on two segments counts
            // twice. Two segments of three passengers, with one checked in on each, give checkedIn
            // 2 and notCheckedIn 4.
            for (FlightSegmentPassenger passenger : flightSegment.getPassengers()) {
                if (passenger.getCheckedIn()) {
                    checkedIn++;
                } else {
                    notCheckedIn++;
                }
            }
        }

        return new PassengerCounts(checkedIn, notCheckedIn);
    }

    public static class PassengerCounts {
        private final int checkedInCount;
        private final int notCheckedInCount;

        /**
         * The package-private constructor means that only code in this package can build a count
         * pair.
         */
        PassengerCounts(int checkedIn, int notCheckedIn) {
            this.checkedInCount = checkedIn;
            this.notCheckedInCount = notCheckedIn;
        }

        public int getCheckedInCount() {
            return checkedInCount;
        }

        public int getNotCheckedInCount() {
            return notCheckedInCount;
        }

    }
}
