/*
 * List row with no data, type code 0, shown through DividerViewHolder.
 */
package com.quavalor.checkin.cancel.list.warning;

import com.quavalor.checkin.cancel.CheckInCancelListItem;

public class DividerItem implements CheckInCancelListItem {

    @Override
    public int getType() {
        return 0;
    }
}
