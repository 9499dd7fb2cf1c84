/*
 * Holds a session handler and asks it to extend the session when reset is called.
 */
package com.quavalor.booking.passengerdetails.passenger;

import com.quavalor.booking.extendsession.ExtendSessionHandler;

public class PassengerBookingDelegate {
    private final ExtendSessionHandler bookingCoordinator;

    protected PassengerBookingDelegate(ExtendSessionHandler bookingCoordinator) {
        this.bookingCoordinator = bookingCoordinator;
    }

    /**
     * The only effect is one extendSession call on the handler passed to the constructor.
     */
    protected void reset() {
        bookingCoordinator.extendSession();
    }
}
