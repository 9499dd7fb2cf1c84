/*
 * Declares no state or behaviour; its only member is a no-argument constructor marked for
 * injection.
 */
package com.quavalor.checkin.passengerdetails;

import javax.inject.Inject;

public class PassengerDetailsFactory {

    @Inject
    public PassengerDetailsFactory() {
    }
}
