/*
 * A list entry that carries no data of its own; getType always returns the constant 2.
 */
package com.quavalor.booking.passengerdetails.list.validpassport;

import com.quavalor.booking.passengerdetails.list.ListItem;

public class ValidPassportListItem implements ListItem {

    @Override
    public int getType() {
        return 2;
    }
}
