/*
 * Holds the state of one confirmation row: a mandatory-documents flag fixed at construction, plus
 * checked and error flags that the view holder reads when binding and writes when the checkbox is
 * toggled.
 */
package com.quavalor.checkin.summary.notcheckedin.list.confirmation;

import com.quavalor.checkin.common.list.CheckInListItem;

public class CheckInConfirmationItem extends CheckInListItem {

    private boolean mandatoryDocuments;
    private boolean checked;
    private boolean error;

    public CheckInConfirmationItem(boolean mandatoryDocuments) {
        this.mandatoryDocuments = mandatoryDocuments;
        // Starts unchecked; error is not assigned, so it begins false by Java default.
        this.checked = false;
    }

    public boolean getChecked() {
        return checked;
    }

    public boolean getMandatoryDocuments() {
        return mandatoryDocuments;
    }

    public boolean getError() {
        return error;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    @Override
    public int getType() {
        return 5;
    }
}
