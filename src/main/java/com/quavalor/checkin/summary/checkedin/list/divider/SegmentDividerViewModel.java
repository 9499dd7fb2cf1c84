/*
 * A list item with no data; its only member returns the item type, 9.
 */
package com.quavalor.checkin.summary.checkedin.list.divider;

import com.quavalor.checkin.common.list.CheckInListItem;

public class SegmentDividerViewModel extends CheckInListItem {

    @Override
    public int getType() {
        return 9;
    }
}
