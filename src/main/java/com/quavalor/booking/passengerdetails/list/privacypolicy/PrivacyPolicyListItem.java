/*
 * A list entry that carries no data of its own; getType always returns the constant 7.
 */
package com.quavalor.booking.passengerdetails.list.privacypolicy;

import com.quavalor.booking.passengerdetails.list.ListItem;

public class PrivacyPolicyListItem implements ListItem {
    @Override
    public int getType() {
        return 7;
    }
}
