/*
 * List row for the cancel button, which reports itself to the list as type code 5.
 */
package com.quavalor.checkin.cancel.list.button;

import com.quavalor.checkin.cancel.CheckInCancelListItem;

public class CheckInCancelButtonItem implements CheckInCancelListItem {

    private boolean enabled = false;

    @Override
    public int getType() {
        return 5;
    }
}
