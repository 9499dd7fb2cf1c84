/*
 * A list entry that carries no data of its own; getType always returns the constant 4.
 */
package com.quavalor.booking.passengerdetails.list.submit;

import com.quavalor.booking.passengerdetails.list.ListItem;

public class SubmitListItem implements ListItem {
    @Override
    public int getType() {
        return 4;
    }
}
