/*
 * Builds the FareViewModel for the current booking session from its fare detail, adds seat charges
 * when seat data is present, and formats the sum to the currency's precision.
 */
package com.quavalor.booking;

import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.booking.review.seats.SeatChargeCalculator;

import java.math.BigDecimal;

import javax.inject.Inject;

public class FareSummaryBuilder {

    private final SeatChargeCalculator seatPricer;
    private final CurrencyFormatter currencyFormatter;
    private final BookingSessionProvider bookingSessionProvider;

    @Inject
    public FareSummaryBuilder(SeatChargeCalculator seatPricer, CurrencyFormatter currencyFormatter, BookingSessionProvider bookingSessionProvider) {
        this.seatPricer = seatPricer;
        this.currencyFormatter = currencyFormatter;
        this.bookingSessionProvider = bookingSessionProvider;
    }

    public FareViewModel buildFareViewModel() {
        // The session is read on every call, so the result reflects its state at that moment.
        final FareDetailModel fareDetail = bookingSessionProvider.getFareDetail();
        BigDecimal totalFare = fareDetail.getTotalAmount();
        // Without seat data the base total is used unchanged. With it, a 500.00 fare plus seats
        // the calculator totals to 40.00 gives 540.00.
        if (bookingSessionProvider.getSeatSelectedData() != null)
            totalFare = totalFare.add(seatPricer.calculateTotal(bookingSessionProvider.getSeatSelectedData()));
        String fareFormatted = currencyFormatter.format(totalFare, fareDetail.getCurrency().getPrecision());
        return new FareViewModel(fareDetail.getCurrency().getCode(), fareFormatted);
    }

    @Deprecated
    public FareViewModel formatFareViewModel(BigDecimal totalFare, int currencyPrecision, String currencyCode) {
        String fareFormatted = currencyFormatter.format(totalFare, currencyPrecision);
        return new FareViewModel(currencyCode, fareFormatted);
    }
}
