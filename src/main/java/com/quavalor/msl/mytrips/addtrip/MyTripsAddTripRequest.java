/*
 * Immutable add-trip request body holding a booking reference and a last name, with no accessors.
 */
package com.quavalor.msl.mytrips.addtrip;

public class MyTripsAddTripRequest {

    private final String bookingReference;
    private final String lastName;

    public MyTripsAddTripRequest(String bookingReference, String lastName) {
        this.bookingReference = bookingReference;
        this.lastName = lastName;
    }
}
