/*
 * Recomputes validation flags across the item list and reports whether at least one passenger row
 * and at least one confirmation item are ticked. A first pass derives the flags and sets each
 * confirmation item's error state. A second pass, which needs those flags, updates the warning and
 * highlight state of the first segment's header and rows only.
 */
package com.quavalor.checkin.summary.notcheckedin.list;

import java.util.List;

import javax.inject.Inject;

import com.quavalor.checkin.common.list.CheckInListItem;
import com.quavalor.checkin.summary.notcheckedin.list.confirmation.CheckInConfirmationItem;
import com.quavalor.checkin.summary.notcheckedin.list.passenger.CheckInPassengerViewModel;
import com.quavalor.checkin.summary.notcheckedin.list.selectpassengers.CheckInSelectPassengerViewModel;

public class SelectionChecker {
    @Inject
    public SelectionChecker() {}

    public boolean refreshCheckedStates(List<CheckInListItem> cache) {
        boolean isReadyForHeavenlySkiesOrUpgradeOrOd = false;
        boolean anyPassengerChecked = false;
        boolean anyConfirmationChecked = false;
        // Takes the segment index of the first passenger row in list order, whether or not that
        // row is ticked. It stays -1 when there are no passenger rows, so the second pass then
        // changes nothing.
        int firstSelectionSegmentIndex = -1;
        for (CheckInListItem model : cache) {
            if (model instanceof CheckInPassengerViewModel) {
                CheckInPassengerViewModel pvm = (CheckInPassengerViewModel) model;
                if (pvm.getChecked() && !anyPassengerChecked) {
                    anyPassengerChecked = true;
                }
                if (firstSelectionSegmentIndex == -1) {
                    firstSelectionSegmentIndex = pvm.getSegmentIndex();
                }
            } else if (model instanceof CheckInConfirmationItem) {
                CheckInConfirmationItem cvm = (CheckInConfirmationItem) model;
                if (cvm.getChecked() && !anyConfirmationChecked) {
                    anyConfirmationChecked = true;
                }
                // The error is cleared from the first ticked confirmation item onward. For
                // example, unticked, ticked, unticked gives errors true, false, false.
                cvm.setError(!anyConfirmationChecked);
            }
        }

        if (anyPassengerChecked && anyConfirmationChecked) {
            isReadyForHeavenlySkiesOrUpgradeOrOd = true;
        }

        // Only items in the first passenger segment are touched. The header warns and incomplete
        // rows are highlighted only when no passenger is ticked in any segment.
        for (CheckInListItem model : cache) {
            if (model instanceof CheckInSelectPassengerViewModel) {
                CheckInSelectPassengerViewModel svm = (CheckInSelectPassengerViewModel) model;
                if (firstSelectionSegmentIndex == svm.getSegmentIndex()) {
                    svm.setPassengerNotChecked(!anyPassengerChecked);
                }
            } else if (model instanceof CheckInPassengerViewModel) {
                CheckInPassengerViewModel pvm = (CheckInPassengerViewModel) model;
                if (firstSelectionSegmentIndex == pvm.getSegmentIndex()) {
                    pvm.setHighlighted(!anyPassengerChecked && !pvm.isComplete());
                }
            }
        }
        return isReadyForHeavenlySkiesOrUpgradeOrOd;
    }
}
