/*
 * Builds the list of passengers to update before check-in. It walks the segments in order and
 * keeps the not-checked-in passengers that PassengerFilter returns. Of those it keeps only the
 * ones PassengerCheckEligibility accepts, each passenger id at most once.
 */
package com.quavalor.checkin.summary.notcheckedin;

import com.quavalor.checkin.PassengerFilter;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PassengerCollector {

    private final PassengerCheckEligibility checkEligibility;
    private final PassengerFilter passengerFilter;

    @Inject
    public PassengerCollector(PassengerCheckEligibility checkEligibility,
                              PassengerFilter passengerFilter) {
        this.checkEligibility = checkEligibility;
        this.passengerFilter = passengerFilter;
    }

    public List<FlightSegmentPassenger> getPassengersToCheck(List<FlightSegment> segments) {
        List<FlightSegmentPassenger> result = new ArrayList<>();
        
        // Ids already added, so a passenger on several segments is listed once
        ArrayList<String> addedIds = new ArrayList<String>();
        
        // Segment order decides which copy of a passenger is kept: the first eligible occurrence
        // wins.
        for (FlightSegment segment : segments) {
            List<FlightSegmentPassenger> notCheckedInPassengers = passengerFilter.filterNotCheckedIn(segment.getPassengers());
            
            // A null or empty filter result skips the segment.
            if (notCheckedInPassengers != null && !notCheckedInPassengers.isEmpty()) {
                result.addAll(filterUniquePassengers(addedIds, notCheckedInPassengers));
            }
        }
        
        return result;
    }

    private List<FlightSegmentPassenger> filterUniquePassengers(List<String> addedIds,
                                                                List<FlightSegmentPassenger> passengers) {
        List<FlightSegmentPassenger> uniquePassengers = new ArrayList<FlightSegmentPassenger>();
        for (FlightSegmentPassenger segmentPassenger : passengers) {
            // Ids are recorded only for eligible passengers. Someone ineligible on segment A but
            // eligible on segment B is still added from B, while an id already added from A is
            // skipped on B. contains is a linear scan of the list.
            if (checkEligibility.needsCheckIn(segmentPassenger) && !addedIds.contains(segmentPassenger.getPassengerId())) {
                addedIds.add(segmentPassenger.getPassengerId());
                uniquePassengers.add(segmentPassenger);
            }
        }
        return uniquePassengers;
    }

}
