/*
 * List row with no data, type code 3, that only takes up space.
 */
package com.quavalor.checkin.cancel.list.footer;

import com.quavalor.checkin.cancel.CheckInCancelListItem;

public class SpacerItem implements CheckInCancelListItem {

    @Override
    public int getType() {
        return 3;
    }
}
