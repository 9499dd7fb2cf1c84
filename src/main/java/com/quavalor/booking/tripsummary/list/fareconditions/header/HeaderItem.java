/*
 * Header row of the fare-conditions list; it carries no data and reports row type 2.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.header;

import com.quavalor.booking.tripsummary.list.TripSummaryItem;

public class HeaderItem extends TripSummaryItem {

    @Override
    public int getType() {
        return 2;
    }
}
