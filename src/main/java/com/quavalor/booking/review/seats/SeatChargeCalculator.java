/*
 * Totals the seat charges in a selection. For each segment it sums the amounts of passengers whose
 * confirm status is true, using the segment's current seat detail when present and otherwise its
 * old one.
 */
package com.quavalor.booking.review.seats;

import com.quavalor.seatmap.SeatSelectedData;

import java.math.BigDecimal;

import javax.inject.Inject;

public class SeatChargeCalculator {

    @Inject
    public SeatChargeCalculator() {
    }

    /**
     * Returns zero for null input or for no segments. For example, segments charging 10 and 25
     * give 35.
     */
    public BigDecimal calculateTotal(SeatSelectedData seatSelectedData) {
        BigDecimal total = BigDecimal.ZERO;
        if (seatSelectedData != null) {
            for (SeatSelectedData.Segment segment : seatSelectedData.getSegments()) {
                total = total.add(segmentCharge(segment));
            }
        }
        return total;
    }

    /**
     * The old detail counts only when there is no current detail, so the two are never added
     * together.
     */
    private BigDecimal segmentCharge(SeatSelectedData.Segment segment) {
        if (segment.getSeatDetail() != null) {
            return seatDetailCharge(segment.getSeatDetail());
        } else if (segment.getOldSeatDetail() != null) {
            return seatDetailCharge(segment.getOldSeatDetail());
        }
        return BigDecimal.ZERO;
    }

    private BigDecimal seatDetailCharge(SeatSelectedData.SeatDetail seatDetail) {
        BigDecimal total = BigDecimal.ZERO;
        for (SeatSelectedData.Passenger passenger : seatDetail.getPassengers()) {
            if (passenger.getConfirmStatus()) {
                total = total.add(passenger.getAmount());
            }
        }
        return total;
    }
}
