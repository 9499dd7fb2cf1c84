/*
 * Wraps the session, booking reference and last name into the request that SeatMapLoader uses to
 * fetch the seat map.
 */
package com.quavalor.booking.review.seats;

import com.quavalor.msl.common.CslSession;
import com.quavalor.msl.seatmap.MslSeatMapRequestV3;

import javax.inject.Inject;

public class SeatMapRequestBuilder {

    @Inject
    public SeatMapRequestBuilder() {
    }

    public MslSeatMapRequestV3 buildRequest(CslSession cslSession, String bookingReference, String lastName) {
        return new MslSeatMapRequestV3(cslSession, bookingReference, lastName);
    }

}
