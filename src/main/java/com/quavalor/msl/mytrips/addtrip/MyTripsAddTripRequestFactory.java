/*
 * Injectable stateless factory; createRequest builds a new MyTripsAddTripRequest from the two
 * values unchanged, with no checks.
 */
package com.quavalor.msl.mytrips.addtrip;

import javax.inject.Inject;

public class MyTripsAddTripRequestFactory {

    @Inject
    public MyTripsAddTripRequestFactory() {
    }

    public MyTripsAddTripRequest createRequest(String bookingReference, String lastName) {
        return new MyTripsAddTripRequest(bookingReference, lastName);
    }
}
