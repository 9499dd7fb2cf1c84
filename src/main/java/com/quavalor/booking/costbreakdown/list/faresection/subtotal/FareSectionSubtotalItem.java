/*
 * Immutable list item carrying a fare section subtotal as preformatted text and reporting type
 * code 5; FareSectionSubtotalViewHolder puts the amount beside a fixed label.
 */
package com.quavalor.booking.costbreakdown.list.faresection.subtotal;

import com.quavalor.booking.costbreakdown.list.CostBreakdownItem;

public class FareSectionSubtotalItem implements CostBreakdownItem {
    private final String amount;

    public FareSectionSubtotalItem(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    @Override
    public int getType() {
        return 5;
    }
}
