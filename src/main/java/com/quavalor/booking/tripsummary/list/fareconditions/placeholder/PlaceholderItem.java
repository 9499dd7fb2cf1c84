/*
 * Placeholder row of the fare-conditions list with no data; it reports row type 9.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.placeholder;

import com.quavalor.booking.tripsummary.list.TripSummaryItem;

public class PlaceholderItem extends TripSummaryItem {

    @Override
    public int getType() {
        return 9;
    }
}
