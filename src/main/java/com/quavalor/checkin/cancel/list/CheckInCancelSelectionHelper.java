/*
 * Spreads a checkbox toggle on one passenger row to that passenger's other rows in the mixed
 * cancel list, changing the items in place. Two methods act only on a check and two only on an
 * uncheck, and each returns false in the other case. The Leg methods compare getIndex values,
 * while the Segments methods walk list positions from the toggled row and stop at an infant row.
 */
package com.quavalor.checkin.cancel.list;

import com.quavalor.checkin.cancel.CheckInCancelListItem;
import com.quavalor.checkin.cancel.list.passenger.CheckInCancelPassengerItem;

import java.util.List;

import javax.inject.Inject;

public class CheckInCancelSelectionHelper {

    @Inject
    public CheckInCancelSelectionHelper() {}

    /**
     * Checks every row of the same passenger whose index is at or above the toggled row's. For
     * example, toggling index 2 checks that passenger's rows 2, 3 and 4 but not row 1. The toggled
     * row matches itself, so a check returns true. The row at position must be a passenger item,
     * or the cast throws.
     */
    public boolean checkSameLegFrom(List<CheckInCancelListItem> itemList, int position, boolean isChecked) {
        if (isChecked) {
            CheckInCancelPassengerItem selectedItem = (CheckInCancelPassengerItem) itemList.get(position);
            boolean checkChanged = false;
            for (CheckInCancelListItem listItem : itemList) {
                if (listItem instanceof CheckInCancelPassengerItem) {
                    CheckInCancelPassengerItem item = (CheckInCancelPassengerItem) listItem;
                    // This compares indices, not list positions, so row order in the list does not
                    // matter here.
                    if (item.getIndex() >= selectedItem.getIndex()
                            && item.getPassengerId().equals(selectedItem.getPassengerId())) {
                        item.setChecked(true);
                        checkChanged = true;
                    }
                }
            }
            return checkChanged;
        } else {
            return false;
        }
    }

    /**
     * Checks the toggled row, then walks backward checking each earlier row of the same passenger.
     * The cast runs before the isChecked test, so position must name a passenger item even on an
     * uncheck.
     */
    public boolean checkPrecedingSegments(List<CheckInCancelListItem> itemList, int position, boolean isChecked) {
        CheckInCancelPassengerItem selectedItem = (CheckInCancelPassengerItem) itemList.get(position);
        if (isChecked) {
            selectedItem.setChecked(true);
            for (int index = position - 1; index >= 0; index--) {
                CheckInCancelListItem listItem = itemList.get(index);
                if (listItem instanceof CheckInCancelPassengerItem) {
                    CheckInCancelPassengerItem item = (CheckInCancelPassengerItem) listItem;
                    if(item.getPassengerId().equals(selectedItem.getPassengerId())) {
                        // This tests the row checked last, not the row just found. Take rows A1,
                        // A2, A3 for one passenger with A3 toggled. If A3 is an infant, the walk
                        // stops at A2 without checking it; otherwise A2 is checked, and A1 too
                        // unless A2 is an infant.
                        if(selectedItem.isInfant()) {
                            // Propagation stops at an infant entry
                            return true;
                        } else {
                            item.setChecked(true);
                            // Moving the reference forward makes the infant test apply to the row
                            // just checked.
                            selectedItem = item;
                        }
                    }
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Mirror of checkSameLegFrom for an uncheck: it clears every row of the same passenger whose
     * index is at or below the toggled row's, including the toggled row itself.
     */
    public boolean uncheckSameLegUpTo(List<CheckInCancelListItem> itemList, int position, boolean isChecked) {
        if (isChecked) {
            return false;
        } else {
            CheckInCancelPassengerItem selectedItem = (CheckInCancelPassengerItem) itemList.get(position);
            boolean checkChanged = false;
            for (CheckInCancelListItem listItem : itemList) {
                if (listItem instanceof CheckInCancelPassengerItem) {
                    CheckInCancelPassengerItem item = (CheckInCancelPassengerItem) listItem;
                    if (item.getIndex() <= selectedItem.getIndex()
                            && item.getPassengerId().equals(selectedItem.getPassengerId())) {
                        item.setChecked(false);
                        checkChanged = true;
                    }
                }
            }
            return checkChanged;
        }
    }

    /**
     * Unchecks the toggled row and walks forward, clearing later rows of the same passenger. Here
     * the infant test is on the row just found, so the first matching infant row stays checked and
     * ends the walk.
     */
    public boolean uncheckFollowingSegments(List<CheckInCancelListItem> itemList, int position, boolean isChecked) {
        CheckInCancelPassengerItem selectedItem = (CheckInCancelPassengerItem) itemList.get(position);
        if (isChecked) {
            return false;
        } else {
            selectedItem.setChecked(false);
            for (int index = position + 1; index < itemList.size(); index++) {
                CheckInCancelListItem listItem = itemList.get(index);
                if (listItem instanceof CheckInCancelPassengerItem) {
                    CheckInCancelPassengerItem item = (CheckInCancelPassengerItem) listItem;
                    if(item.getPassengerId().equals(selectedItem.getPassengerId())) {
                        if(item.isInfant()) {
                            // Propagation stops at an infant entry
                            return true;
                        } else {
                            item.setChecked(false);
                            selectedItem = item;
                        }
                    }
                }
            }
            return true;
        }
    }
}
