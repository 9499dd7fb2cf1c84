/*
 * Holds the full and partial payment amounts plus a currency code, filled through setters and read
 * back through selectAmount.
 */
package com.quavalor.booking.payment.details;

import java.math.BigDecimal;

import javax.inject.Inject;

public class PaymentAmountHolder {

    private BigDecimal fullAmount;
    private BigDecimal partialAmount;
    private String currency;

    @Inject
    public PaymentAmountHolder() {
    }

    public void setFullAmount(BigDecimal fullAmount) {
        this.fullAmount = fullAmount;
    }

    public void setPartialAmount(BigDecimal partialAmount) {
        this.partialAmount = partialAmount;
    }

    public void setCurrency(String currencyCode) {
        this.currency = currencyCode;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * The full amount needs both flags true. Any call with payFullAmount false returns the partial
     * amount whatever eligible is, and payFullAmount true with eligible false returns null. An
     * amount that was never set also comes back as null.
     */
    public BigDecimal selectAmount(boolean payFullAmount, boolean eligible) {
        if (payFullAmount && eligible) {
            return fullAmount;
        } else if (!payFullAmount) {
            return partialAmount;
        } else {
            return null;
        }
    }
}
