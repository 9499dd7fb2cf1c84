/*
 * Turns the list rows into the flight ids to cancel by scanning for checked passenger items in
 * list order.
 */
package com.quavalor.checkin.cancel;

import com.quavalor.checkin.cancel.list.passenger.CheckInCancelPassengerItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CheckInCancelFlightIdCollector {

    @Inject
    public CheckInCancelFlightIdCollector() {
    }

    public List<String> collectCheckedFlightIds(List<CheckInCancelListItem> viewModels) {
        List<String> checkedFlightIds = new ArrayList<>();

        for (CheckInCancelListItem viewModel : viewModels) {
            // Rows of any other type are skipped, so an empty or passenger-free list yields an
            // empty list, never null.
            if (viewModel instanceof CheckInCancelPassengerItem) {
                CheckInCancelPassengerItem passenger = (CheckInCancelPassengerItem) viewModel;

                if (passenger.isChecked()) {
                    checkedFlightIds.add(passenger.getFlightId());

                    // A checked passenger with a secondary id adds that id right after its own
                    // flight id, so one row can contribute two ids; e.g. a checked row with ids A
                    // and B yields [A, B], and an unchecked row yields nothing.
                    if (passenger.getSecondaryId() != null) {
                        checkedFlightIds.add(passenger.getSecondaryId());
                    }
                }
            }
        }

        return checkedFlightIds;
    }
}
