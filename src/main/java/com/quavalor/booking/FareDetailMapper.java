/*
 * Turns a FareDetailModel into a FareViewModel that holds the currency code and the total amount
 * formatted to that currency's precision.
 */
package com.quavalor.booking;

import com.quavalor.baseui.CurrencyFormatter;

import javax.inject.Inject;

public class FareDetailMapper {

    private final CurrencyFormatter currencyFormatter;

    @Inject
    public FareDetailMapper(final CurrencyFormatter currencyFormatter) {
        this.currencyFormatter = currencyFormatter;
    }

    public FareViewModel buildFareViewModel(FareDetailModel fareDetail) {
        // Only the fare's own total is formatted here; no seat charges are added.
        final String fareFormatted = currencyFormatter.format(fareDetail.getTotalAmount(), fareDetail.getCurrency().getPrecision());
        return new FareViewModel(fareDetail.getCurrency().getCode(), fareFormatted);
    }
}
