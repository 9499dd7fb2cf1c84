/*
 * Copies a recommendation's show-remaining-seats flag and its remaining seat count into the seat
 * info of the flight view model, with no logic of its own.
 */
package com.quavalor.booking.showflights;

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;
import com.quavalor.flightsearchresults.TripSegment;

import javax.inject.Inject;

public class RemainingSeatInfoMapper {

    @Inject
    public RemainingSeatInfoMapper() {
    }

    public FlightViewModelV2.RemainingSeatInfo toRemainingSeatInfo(TripSegment.Recommendation recommendation) {
        return new FlightViewModelV2.RemainingSeatInfo(
                recommendation.getShowRemainingSeats(),
                recommendation.getRemainingSeats());
    }
}
