/*
 * Row model for the acknowledgement checkbox, type code 4. It holds whether the box is ticked and
 * whether its uncheck error text should be shown.
 */
package com.quavalor.checkin.cancel.list.confirmation;

import com.quavalor.checkin.cancel.CheckInCancelListItem;

public class CheckInCancelConfirmationItem implements CheckInCancelListItem {

    /**
     * Both flags start false, so a new row shows unticked with no error.
     */
    private boolean checked = false;
    private boolean uncheckErrorVisible = false;

    public boolean isChecked() {
        return checked;
    }

    public boolean isUncheckErrorVisible() {
        return uncheckErrorVisible;
    }

    public void setChecked(boolean checked) { this.checked = checked; }

    public void setUncheckErrorVisible(boolean uncheckErrorVisible) {
        this.uncheckErrorVisible = uncheckErrorVisible;
    }

    @Override
    public int getType() {
        return 4;
    }
}
