/*
 * Builds the plain fare block of the authorize request from the session's fare detail, from its
 * cost breakdown per traveller type, and from the seat amounts collected from the session's seat
 * selection.
 */
package com.quavalor.booking.payment.authorize2;

import com.quavalor.booking.BookingSessionProvider;
import com.quavalor.booking.CostBreakdown;
import com.quavalor.booking.FareDetailModel;
import com.quavalor.booking.payment.details.SeatAmountCollector;
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class FareDetailsFactory {
    private final BookingSessionProvider bookingSession;
    private final SeatAmountCollector seatCostCalculator;

    @Inject
    public FareDetailsFactory(BookingSessionProvider bookingSession,
                              SeatAmountCollector seatCostCalculator) {
        this.bookingSession = bookingSession;
        this.seatCostCalculator = seatCostCalculator;
    }

    /**
     * The adult, child and infant totals each come from the cost breakdown. Currency code,
     * precision and total amount are copied from the fare detail, and a null promo amount is sent
     * as zero rather than left out.
     */
    public BookingPaymentFdsAuthorizeRequestSupportModel.FareDetails createFareDetails(BigDecimal promoFareAmount) {
        List<BigDecimal> seatAmounts = seatCostCalculator.collectAmounts(bookingSession.getSeatSelectedData());
        FareDetailModel fareDetail = bookingSession.getFareDetail();
        BigDecimal adultAmount = getAmountForTravellerType(fareDetail, "ADULT");
        BigDecimal childAmount = getAmountForTravellerType(fareDetail, "CHILD");
        BigDecimal infantAmount = getAmountForTravellerType(fareDetail, "INFANT");
        return new BookingPaymentFdsAuthorizeRequestSupportModel.FareDetails(adultAmount,
                childAmount,
                infantAmount,
                fareDetail.getCurrency().getCode(),
                fareDetail.getCurrency().getPrecision(),
                promoFareAmount == null ? BigDecimal.ZERO : promoFareAmount,
                seatAmounts,
                fareDetail.getTotalAmount());
    }

    /**
     * Returns the total of the first breakdown entry whose type equals the given string exactly,
     * skipping null entries, or zero when none matches. For a breakdown holding only ADULT 200 and
     * CHILD 150, INFANT yields 0.
     */
    private BigDecimal getAmountForTravellerType(FareDetailModel fareDetail, String travellerType) {
        for (CostBreakdown costBreakdown : fareDetail.getCostBreakdown()) {
            if (costBreakdown != null && costBreakdown.getTravellerType().equals(travellerType)) {
                return costBreakdown.getTotalAmount();
            }
        }
        return BigDecimal.ZERO;
    }
}
