/*
 * Decides whether the cancel list is ready to submit and writes the resulting error flags onto the
 * rows it is given.
 */
package com.quavalor.checkin.cancel;

import com.quavalor.checkin.cancel.list.confirmation.CheckInCancelConfirmationItem;
import com.quavalor.checkin.cancel.list.passenger.CheckInCancelPassengerItem;
import com.quavalor.checkin.cancel.list.selectpassenger.CheckInCancelSelectPassengerItem;

import java.util.List;

import javax.inject.Inject;

public class CheckInCancelSelectionUpdater {

    @Inject
    public CheckInCancelSelectionUpdater() {
    }

    /**
     * Returns true only when some passenger row and some confirmation row are checked.
     */
    public boolean updateSelection(List<CheckInCancelListItem> viewModels, boolean performValidation) {
        boolean hasPassengerSelected = false;
        boolean flagsChecked = false;

        // types: 2 passenger, 4 confirmation checkbox, 6 select-passenger header
        for (CheckInCancelListItem item : viewModels) {
            if (item.getType() == 2 && ((CheckInCancelPassengerItem) item).isChecked()) {
                hasPassengerSelected = true;
            } else if (item.getType() == 4) {
                CheckInCancelConfirmationItem confirmationModel = (CheckInCancelConfirmationItem) item;

                boolean isChecked = confirmationModel.isChecked();

                if (isChecked) {
                    flagsChecked = true;
                }

                // flagsChecked accumulates in list order, so a confirmation row shows its error
                // only when neither it nor any earlier confirmation row is checked; e.g. with two
                // boxes where only the second is checked, the first is flagged and the second is
                // not.
                if (performValidation) {
                    confirmationModel.setUncheckErrorVisible(!flagsChecked);
                }
            }
        }

        // Only the first select-passenger header is updated, even without validation. It is
        // flagged exactly when no passenger row is checked.
        for (CheckInCancelListItem item : viewModels) {
            if (item.getType() == 6) {
                ((CheckInCancelSelectPassengerItem) item).setNotChecked(!hasPassengerSelected);
                break;
            }
        }

        return hasPassengerSelected && flagsChecked;
    }
}
