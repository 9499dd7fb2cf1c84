/*
 * Immutable delete-trip request body with a booking reference, last name and pnrDate, all set at
 * construction.
 */
package com.quavalor.msl.mytrips.deletetrip;

public class MyTripsDeleteTripRequest {

    private final String bookingReference;
    private final String lastName;
    private final String pnrDate;

    /**
     * The argument order is reference, last name, then date, although the getters list the date
     * before the last name.
     */
    public MyTripsDeleteTripRequest(String bookingReference, String lastName, String pnrDate) {
        this.bookingReference = bookingReference;
        this.lastName = lastName;
        this.pnrDate = pnrDate;
    }

    public String getBookingReference() {
        return bookingReference;
    }

    public String getPnrDate() {
        return pnrDate;
    }

    public String getLastName() {
        return lastName;
    }
}
