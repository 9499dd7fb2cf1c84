package com.quavalor.booking.costbreakdown.list.faresection.header;

import com.quavalor.booking.costbreakdown.list.CostBreakdownItem;

/**
 * Heading row of a fare section (a passenger's fare, or the add-ons).
 */
public class FareSectionHeaderRow implements CostBreakdownItem {
    private final String header;

    public FareSectionHeaderRow(String header) {
        this.header = header;
    }

    public String getHeader() {
        return header;
    }

    @Override
    public int getType() {
        // View type 1: CostBreakdownAdapter gives it FareSectionHeaderViewHolder.
        return 1;
    }
}
