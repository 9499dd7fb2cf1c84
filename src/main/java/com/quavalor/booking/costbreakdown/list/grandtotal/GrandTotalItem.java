/*
 * Immutable grand total row data: the booking currency and total as text, plus an optional
 * MultiCurrencyDetail.
 */
package com.quavalor.booking.costbreakdown.list.grandtotal;

import com.quavalor.booking.costbreakdown.list.CostBreakdownItem;
import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyDetail;

public class GrandTotalItem implements CostBreakdownItem {
    private final String currency;
    private final String totalAmount;
    /**
     * May be null; GrandTotalViewHolder then shows currency and totalAmount directly, and
     * otherwise shows the converted amount and cites these two as its source.
     */
    private final MultiCurrencyDetail multiCurrencyDetail;

    public GrandTotalItem(String currency, String totalAmount, MultiCurrencyDetail multiCurrencyDetail) {
        this.currency = currency;
        this.totalAmount = totalAmount;
        this.multiCurrencyDetail = multiCurrencyDetail;
    }

    public String getCurrency() {
        return currency;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public MultiCurrencyDetail getMultiCurrencyDetail() {
        return multiCurrencyDetail;
    }

    @Override
    public int getType() {
        return 6;
    }
}
