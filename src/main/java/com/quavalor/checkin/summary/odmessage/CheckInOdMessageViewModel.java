/*
 * Check-in list item wrapping one OdMessage, which CheckInOdMessageViewHolder passes to its
 * widget. The item reports view type 7.
 */
package com.quavalor.checkin.summary.odmessage;

import com.quavalor.checkin.common.list.CheckInListItem;
import com.quavalor.msl.odmessages.OdMessage;

public class CheckInOdMessageViewModel extends CheckInListItem {

    private final OdMessage message;

    public CheckInOdMessageViewModel(OdMessage message) {
        this.message = message;
    }

    public OdMessage getMessage() {
        return message;
    }

    @Override
    public int getType() {
        return 7;
    }
}
