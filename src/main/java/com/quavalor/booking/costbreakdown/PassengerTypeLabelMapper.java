/*
 * Maps a passenger type string to the string resource for its fare label.
 */
package com.quavalor.booking.costbreakdown;

import androidx.annotation.StringRes;

import com.quavalor.R;

import javax.inject.Inject;

public class PassengerTypeLabelMapper {

    @Inject
    public PassengerTypeLabelMapper() {
    }

    @StringRes
    public int getTypeLabel(String passengerType) {
        // Only these exact upper-case values match. Any other value throws
        // IllegalArgumentException, and a null type makes the string switch throw
        // NullPointerException.
        switch (passengerType) {
            case "ADULT":
                return R.string.cost_breakdown_fare_adult;
            case "CHILD":
                return R.string.cost_breakdown_fare_child;
            case "INFANT":
                return R.string.cost_breakdown_fare_infant;
            default:
                throw new IllegalArgumentException("PassengerType not found " + passengerType);
        }
    }
}
