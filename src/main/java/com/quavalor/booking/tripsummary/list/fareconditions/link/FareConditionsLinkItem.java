/*
 * Link row of the fare-conditions list: holds the string resource id of the link text, read by
 * FareConditionsLinkViewHolder.bind, and reports row type 4.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.link;

import androidx.annotation.StringRes;

import com.quavalor.booking.tripsummary.list.TripSummaryItem;

public class FareConditionsLinkItem extends TripSummaryItem {

    private int name;

    public FareConditionsLinkItem(@StringRes int name) {
        this.name = name;
    }

    @StringRes
    public int getName() {
        return name;
    }

    @Override
    public int getType() {
        return 4;
    }
}
