/*
 * Builds a TotalFare from the adjusted total and the amounts, plus the fare detail's total amount,
 * currency code and currency precision.
 */
package com.quavalor.booking.payment.details;

import com.quavalor.booking.FareDetailModel;
import com.quavalor.msl.booking.payment.TotalFare;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class TotalFareFactory {

    @Inject
    public TotalFareFactory() {

    }

    public TotalFare createTotalFare(FareDetailModel selectedFareDetail, BigDecimal adjustedTotal, List<BigDecimal> amounts) {
        // The fare detail and its currency must both be non-null.
        return new TotalFare(adjustedTotal, amounts, selectedFareDetail.getTotalAmount(), selectedFareDetail.getCurrency().getCode(), selectedFareDetail.getCurrency().getPrecision());
    }
}
