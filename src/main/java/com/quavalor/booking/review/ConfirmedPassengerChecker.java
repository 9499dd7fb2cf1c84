/*
 * Reports whether any segment of a seat selection has at least one passenger whose confirm status
 * is true. It scans segments in order, skips those without seat detail, and stops at the first
 * match.
 */
package com.quavalor.booking.review;

import com.quavalor.seatmap.SeatSelectedData;

import javax.inject.Inject;

public class ConfirmedPassengerChecker {

    @Inject
    public ConfirmedPassengerChecker() {
    }

    public boolean hasConfirmedPassenger(SeatSelectedData seatSelectedData) {
        for (SeatSelectedData.Segment segment : seatSelectedData.getSegments()) {
            if (segment.getSeatDetail() != null) {
                for (SeatSelectedData.Passenger passenger : segment.getSeatDetail().getPassengers()) {
                    if (passenger.getConfirmStatus()) {
                        return true;
                    }
                }
            }
        }
        // An empty segment list, or segments that all lack seat detail, end here with false.
        return false;
    }

}
