/*
 * Immutable list item holding one line of seat segment text, which SeatSegmentViewHolder shows; it
 * reports type code 4.
 */
package com.quavalor.booking.costbreakdown.list.faresection.seatsegment;

import com.quavalor.booking.costbreakdown.list.CostBreakdownItem;

public class SeatSegmentItem implements CostBreakdownItem {
    private final String text;

    public SeatSegmentItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public int getType() {
        return 4;
    }
}
