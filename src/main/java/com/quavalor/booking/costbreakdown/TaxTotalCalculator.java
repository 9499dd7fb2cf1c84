package com.quavalor.booking.costbreakdown;

import com.quavalor.booking.Tax;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class TaxTotalCalculator {

    @Inject
    public TaxTotalCalculator() {
    }

    /**
     * Each step adds the exact decimal amount. An empty list returns BigDecimal.ZERO.
     */
    public BigDecimal sumTaxAmounts(List<Tax> taxList) {
        BigDecimal taxTotal = BigDecimal.ZERO;
        for (Tax tax : taxList) {
            taxTotal = taxTotal.add(new BigDecimal(tax.getAmount().toString()));
        }
        return taxTotal;
    }
}
