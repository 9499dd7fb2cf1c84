/*
 * Holds a booking reference and a passenger list in final fields set once by the constructor. The
 * getters return them as stored, so the list object is shared with the caller and is not copied.
 */
package com.quavalor.msl.checkin.boardingpass;

import java.util.List;

public class CheckInViewBoardingPassForGoogleWalletRequest {
    private final String bookingRef;
    private final List<Passenger> passengers;

    public CheckInViewBoardingPassForGoogleWalletRequest(String bookingRef, List<Passenger> passengers) {
        this.bookingRef = bookingRef;
        this.passengers = passengers;
    }

    public String getBookingRef() {
        return bookingRef;
    }

    public List<Passenger> getPassengers() {
        return passengers;
    }
}
