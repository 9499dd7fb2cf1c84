/*
 * Collects the flight id of each flight view model into a new list, keeping the input order.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlightIdExtractor {

    @Inject
    public FlightIdExtractor() {
    }

    public List<Integer> getFlightIds(List<FlightViewModelV2> flights) {
        List<Integer> flightIds = new ArrayList<>();
        // A null flight list yields an empty list rather than null, so callers can iterate the
        // result directly.
        if (flights == null) {
            return flightIds;
        }

        for (FlightViewModelV2 viewModel : flights) {
            flightIds.add(viewModel.getFlightId());
        }
        return flightIds;
    }
}
