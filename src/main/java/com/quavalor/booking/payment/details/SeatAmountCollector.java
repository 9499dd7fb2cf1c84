/*
 * Gathers per-passenger seat amounts from the segments whose update status is set, reading each
 * passenger's amount from that segment's seat detail.
 */
package com.quavalor.booking.payment.details;

import com.quavalor.seatmap.SeatSelectedData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SeatAmountCollector {

    @Inject
    public SeatAmountCollector() {

    }

    public List<BigDecimal> collectAmounts(SeatSelectedData selectedData) {
        List<BigDecimal> amounts = new ArrayList<>();
        // A null input yields an empty list. A non-null input must have a non-null segment list.
        if (selectedData == null) {
            return amounts;
        }
        List<SeatSelectedData.Segment> segments = selectedData.getSegments();

        for (SeatSelectedData.Segment segment : segments) {
            if (segment.getUpdateStatus()) {
                SeatSelectedData.SeatDetail seatDetail = segment.getSeatDetail();
                // The new seat detail wins, and the old one is used only when the new one is null;
                // a segment with neither adds nothing. For example, one updated segment with two
                // passengers plus one segment not updated gives two amounts.
                if (seatDetail != null) {
                    amounts.addAll(collectDetailAmounts(seatDetail));
                } else {
                    seatDetail = segment.getOldSeatDetail();
                    if (seatDetail != null) {
                        amounts.addAll(collectDetailAmounts(seatDetail));
                    }
                }
            }
        }
        return amounts;
    }

    private List<BigDecimal> collectDetailAmounts(
            SeatSelectedData.SeatDetail seatDetail) {
        List<BigDecimal> amounts = new ArrayList<>();
        List<SeatSelectedData.Passenger> passengers = seatDetail.getPassengers();
        for (SeatSelectedData.Passenger passenger : passengers) {
            amounts.add(passenger.getAmount());
        }
        return amounts;
    }

}
