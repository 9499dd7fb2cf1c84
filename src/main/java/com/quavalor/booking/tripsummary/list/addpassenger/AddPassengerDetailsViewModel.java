/*
 * Row for the add-passenger button. It reports ADD_PASSENGER_DETAILS, so the adapter pairs it with
 * AddPassengerDetailsViewHolder.
 */
package com.quavalor.booking.tripsummary.list.addpassenger;

import com.quavalor.booking.tripsummary.list.TripSummaryItem;
import com.quavalor.flightsearch.PassengerCountModel;

public class AddPassengerDetailsViewModel extends TripSummaryItem {

    private final PassengerCountModel passengerCountModel;

    /**
     * Starts true and nothing in this class changes it, so getEnabled always returns true.
     */
    private boolean enabled = true;

    public AddPassengerDetailsViewModel(PassengerCountModel passengerCountModel) {
        this.passengerCountModel = passengerCountModel;
    }

    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public int getType() {
        return ADD_PASSENGER_DETAILS;
    }

}
