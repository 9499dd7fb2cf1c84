/*
 * A list item with no data; its only member returns the item type, 0.
 */
package com.quavalor.checkin.summary.checkedin.list.cancel;

import com.quavalor.checkin.common.list.CheckInListItem;

public class CancelViewModel extends CheckInListItem {

    @Override
    public int getType() {
        return 0;
    }
}
