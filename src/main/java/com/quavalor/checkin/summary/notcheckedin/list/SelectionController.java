/*
 * Spreads a tick or untick on one passenger row to that passenger's rows in other segments. Each
 * method casts the item at the given list index to a passenger row, so a non-passenger index
 * throws ClassCastException. Each method returns whether it changed any row. The check methods do
 * nothing when isChecked is false and the uncheck methods do nothing when it is true, so a caller
 * can invoke all four with the same arguments.
 */
package com.quavalor.checkin.summary.notcheckedin.list;

import java.util.List;

import javax.inject.Inject;

import com.quavalor.checkin.common.list.CheckInListItem;
import com.quavalor.checkin.summary.notcheckedin.list.passenger.CheckInPassengerViewModel;

public class SelectionController {
    @Inject
    public SelectionController() {
    }

    /**
     * Compares the running row index assigned by the builder and ticks every earlier row of the
     * same passenger. It reports a change even if those rows were already ticked.
     */
    public boolean checkEarlierSegments(List<CheckInListItem> cache, int vmIndex, boolean isChecked) {
        boolean isModified = false;
        if (!isChecked) {
            return false;
        }
        CheckInPassengerViewModel vm = (CheckInPassengerViewModel) cache.get(vmIndex);
        for (CheckInListItem model : cache) {
            if (model instanceof CheckInPassengerViewModel) {
                CheckInPassengerViewModel ivm = (CheckInPassengerViewModel) model;
                if (ivm.getIndex() < vm.getIndex()) {
                    if (ivm.getPassengerId().equals(vm.getPassengerId())) {
                        ivm.setChecked(true);
                        isModified = true;
                    }
                }
            }
        }
        return isModified;
    }

    /**
     * Here the cast runs before the early return, so a bad index fails even when nothing would
     * change.
     */
    public boolean checkLaterSegments(List<CheckInListItem> cache, int vmIndex, boolean isChecked) {
        boolean isModified = false;
        CheckInPassengerViewModel vm = (CheckInPassengerViewModel) cache.get(vmIndex);
        if (!isChecked) {
            return false;
        }
        for (CheckInListItem model : cache) {
            if (model instanceof CheckInPassengerViewModel) {
                CheckInPassengerViewModel ivm = (CheckInPassengerViewModel) model;
                // Compares segment index and skips rows that are already ticked. Reaching an
                // unticked stop-over row of the passenger ends the whole scan without ticking it.
                // With rows in segments 1, 2 and 3 and a stop-over in 2, ticking in 1 changes
                // nothing.
                if (ivm.getSegmentIndex() > vm.getSegmentIndex()) {
                    if (ivm.getPassengerId().equals(vm.getPassengerId()) && !ivm.getChecked()) {
                        if (ivm.getStopOver() != null && ivm.getStopOver()) {
                            break;
                        } else {
                            isModified = true;
                            ivm.setChecked(true);
                        }
                    }
                }
            }
        }
        return isModified;
    }

    public boolean uncheckEarlierSegments(List<CheckInListItem> cache, int vmIndex, boolean isChecked) {
        boolean isModified = false;
        CheckInPassengerViewModel vm = (CheckInPassengerViewModel) cache.get(vmIndex);
        if (isChecked) {
            return false;
        }
        // Walks backward from the changed row itself, unticking each row of the passenger. It
        // stops after unticking a stop-over row, so a stop-over row unticks only itself, and the
        // result is true whenever this loop runs.
        for (int i = vmIndex; i >= 0; i--) {
            CheckInListItem cell = cache.get(i);
            if (cell instanceof CheckInPassengerViewModel) {
                CheckInPassengerViewModel pvm = (CheckInPassengerViewModel) cell;
                if (pvm.getPassengerId().equals(vm.getPassengerId())) {
                    pvm.setChecked(false);
                    isModified = true;
                    if (pvm.getStopOver() != null && pvm.getStopOver()) {
                        break;
                    }
                }
            }

        }
        return isModified;
    }

    public boolean uncheckLaterSegments(List<CheckInListItem> cache, int vmIndex, boolean isChecked) {
        boolean isModified = false;
        if (isChecked) {
            return false;
        }
        CheckInPassengerViewModel vm = (CheckInPassengerViewModel) cache.get(vmIndex);
        // Unticks every later row of the passenger by running row index. Stop-overs are not
        // considered here.
        for (CheckInListItem model : cache) {
            if (model instanceof CheckInPassengerViewModel) {
                CheckInPassengerViewModel ivm = (CheckInPassengerViewModel) model;
                if (ivm.getIndex() > vm.getIndex()) {
                    if (ivm.getPassengerId().equals(vm.getPassengerId())) {
                        ivm.setChecked(false);
                        isModified = true;
                    }
                }
            }
        }
        return isModified;
    }
}
