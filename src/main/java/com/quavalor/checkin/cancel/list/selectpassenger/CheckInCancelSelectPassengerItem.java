/*
 * Header row model for the cancel list, whose single flag tells the header whether to show the
 * passenger-not-checked error.
 */
package com.quavalor.checkin.cancel.list.selectpassenger;

import com.quavalor.checkin.cancel.CheckInCancelListItem;

public class CheckInCancelSelectPassengerItem implements CheckInCancelListItem {
    /**
     * Defaults to false, so the error starts hidden.
     */
    private boolean notChecked;

    public boolean isNotChecked() {
        return notChecked;
    }

    public void setNotChecked(boolean notChecked) {
        this.notChecked = notChecked;
    }

    // list view type of the "select passengers" header row
    @Override
    public int getType() {
        return 6;
    }
}
