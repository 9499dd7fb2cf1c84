/*
 * Derives a passenger's type from its 1-based position, with adults first, then children, then
 * infants.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.flightsearch.PassengerCountModel;

import javax.inject.Inject;

public class PassengerTypeResolver {

    @Inject
    public PassengerTypeResolver() {
    }

    public String resolveType(PassengerCountModel passengerCountModel, int passengerIndex) {
        int adultCount = passengerCountModel.getAdultCount();
        int childCount = passengerCountModel.getChildCount();

        // For example, with 2 adults and 1 child, indices 1 and 2 are ADULT, 3 is CHILD, and 4 and
        // above are INFANT.
        if (passengerIndex <= adultCount) {
            return "ADULT";
        } else if (passengerIndex <= adultCount + childCount) {
            return "CHILD";
        }

        return "INFANT";
    }

}
