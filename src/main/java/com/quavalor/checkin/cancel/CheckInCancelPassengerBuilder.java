/*
 * Converts the passengers of one segment whose flight ids were checked into request passenger
 * entries. It returns null when none of them match.
 */
package com.quavalor.checkin.cancel;

import androidx.annotation.Nullable;

import com.quavalor.msl.checkin.cancel.CheckInCancelRequest;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckInCancelPassengerBuilder {

    @Inject
    public CheckInCancelPassengerBuilder() {
    }

    @Nullable
    public List<CheckInCancelRequest.Segment.SegmentPassenger> buildPassengers(List<String> checkedFlightIds, List<FlightSegmentPassenger> allPassengers) {
        List<CheckInCancelRequest.Segment.SegmentPassenger> passengers = new ArrayList<>();

        // Output follows the order of checkedFlightIds, not of allPassengers. Every passenger
        // sharing a matched id is added, and a passenger is added once for each time its flight id
        // appears in the checked list.
        for (String flightId : checkedFlightIds) {
            for (FlightSegmentPassenger p : allPassengers) {
                if (p.getFlightId().equals(flightId)) {
                    passengers.add(new CheckInCancelRequest.Segment.SegmentPassenger(
                        p.getPassengerId(),
                        p.getFlightId(),
                        p.getTitle(),
                        p.getFirstName(),
                        p.getLastName(),
                        p.getGender(),
                        p.getPassengerType()
                    ));
                }
            }
        }

        // Returning null instead of an empty list makes CheckInCancelRequestBuilder leave the
        // whole segment out of the request.
        if (passengers.isEmpty()) {
            return null;
        }

        return passengers;
    }

}
