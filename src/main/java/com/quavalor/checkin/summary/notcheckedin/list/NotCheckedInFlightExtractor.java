/*
 * Gathers the flight ids of passenger rows that are ticked in the item list. It then adds, for
 * each such passenger, the flight id of the infant found by the mapper in that passenger's
 * segment. The result is built in two passes: ticked rows first, then infant ids taken from the
 * raw flight segments.
 */
package com.quavalor.checkin.summary.notcheckedin.list;

import com.quavalor.msl.checkin.passengers.CheckInConfirmPassengerDetails;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.msl.checkin.segment.FlightSegmentPassenger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.quavalor.checkin.common.list.CheckInListItem;
import com.quavalor.checkin.summary.checkedin.CheckInPassengerDetailsMapper;
import com.quavalor.checkin.summary.notcheckedin.list.passenger.CheckInPassengerViewModel;

public class NotCheckedInFlightExtractor {

    private final CheckInPassengerDetailsMapper checkedInMatcher;

    @Inject
    public NotCheckedInFlightExtractor(CheckInPassengerDetailsMapper checkedInMatcher) {
        this.checkedInMatcher = checkedInMatcher;
    }

    public List<String> findCheckedPassengerIds(List<CheckInListItem> cache, List<FlightSegment> flightSegments) {
        List<String> checkedInIds = new ArrayList<>();
        // The first pass reads only CheckInPassengerViewModel items whose getChecked() is true.
        // All other items are ignored.
        for (CheckInListItem model : cache) {
            if (model instanceof CheckInPassengerViewModel) {
                CheckInPassengerViewModel viewModel = (CheckInPassengerViewModel) model;
                if (viewModel.getChecked()) {
                    checkedInIds.add(viewModel.getFlightId());
                }
            }
        }
        // Matches segment passengers against the collected flight ids. For example, a ticked
        // passenger with flight id F1 whose infant the mapper finds with id F2 yields [F1, F2].
        // The same id can be added more than once when it matches repeatedly.
        for (FlightSegment segment : flightSegments) {
            for (FlightSegmentPassenger p : segment.getPassengers()) {
                if (checkedInIds.contains(p.getFlightId())) {
                    CheckInConfirmPassengerDetails infant = checkedInMatcher.findInfantDetails(segment.getPassengers(), p);
                    if (infant != null) {
                        checkedInIds.add(infant.getFlightId());
                    }
                }
            }
        }
        return checkedInIds;
    }
}
