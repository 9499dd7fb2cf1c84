/*
 * Counts passengers by their checked-in flag across every segment, so a passenger on several
 * segments is counted once per segment. For example, segments [A checked in, B not] and [A checked
 * in, B checked in] give 3 checked in and 1 not. An empty segment list gives 0 for both.
 */
package com.quavalor.checkin.summary.checkedin;

import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;

import java.util.List;

import javax.inject.Inject;

public class CheckedInPassengerCounter {

    @Inject
    public CheckedInPassengerCounter() {

    }

    public int countCheckedIn(List<FlightSegment> segments) {
        int checkedIn = 0;
        for (FlightSegment segment : segments) {
            for (FlightSegmentPassenger passenger : segment.getPassengers()) {
                if (passenger.getCheckedIn()) {
                    checkedIn++;
                }
            }
        }
        return checkedIn;
    }

    /**
     * For any list, this result plus countCheckedIn equals the total number of passenger entries
     * across all segments.
     */
    public int countNotCheckedIn(List<FlightSegment> segments) {
        int notCheckedIn = 0;
        for (FlightSegment segment : segments) {
            for (FlightSegmentPassenger passenger : segment.getPassengers()) {
                if (!passenger.getCheckedIn()) {
                    notCheckedIn++;
                }
            }
        }
        return notCheckedIn;
    }
}
