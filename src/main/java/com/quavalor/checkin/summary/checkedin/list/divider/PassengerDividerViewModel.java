/*
 * A list item with no data; its only member returns the item type, 11.
 */
package com.quavalor.checkin.summary.checkedin.list.divider;

import com.quavalor.checkin.common.list.CheckInListItem;

public class PassengerDividerViewModel extends CheckInListItem {

    @Override
    public int getType() {
        return 11;
    }
}
