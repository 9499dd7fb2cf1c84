/*
 * Immutable grand total row for a payment with miles, holding the miles count, currency and amount
 * as preformatted text; MilesGrandTotalViewHolder joins miles and currency into one line and shows
 * the amount separately.
 */
package com.quavalor.booking.costbreakdown.list.milesgrandtotal;

import com.quavalor.booking.costbreakdown.list.CostBreakdownItem;

public class MilesGrandTotalItem implements CostBreakdownItem {
    private final String miles;
    private final String currency;
    private final String amount;

    public MilesGrandTotalItem(String miles, String currency, String amount) {
        this.miles = miles;
        this.currency = currency;
        this.amount = amount;
    }

    public String getMiles() {
        return miles;
    }

    public String getCurrency() {
        return currency;
    }

    public String getAmount() {
        return amount;
    }

    @Override
    public int getType() {
        return 7;
    }
}
