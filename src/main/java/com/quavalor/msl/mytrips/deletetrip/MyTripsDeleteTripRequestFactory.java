/*
 * Stateless injectable factory; createRequest forwards reference, last name and pnrDate to
 * MyTripsDeleteTripRequest unchanged, in that order.
 */
package com.quavalor.msl.mytrips.deletetrip;

import javax.inject.Inject;

public class MyTripsDeleteTripRequestFactory {

    @Inject
    public MyTripsDeleteTripRequestFactory() {
    }

    public MyTripsDeleteTripRequest createRequest(String bookingReference, String lastName, String pnrDate) {
        return new MyTripsDeleteTripRequest(bookingReference, lastName, pnrDate);
    }
}
