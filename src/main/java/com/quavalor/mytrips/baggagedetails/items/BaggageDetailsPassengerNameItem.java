/*
 * Immutable row model holding one passenger name string, which the view holder shows unchanged,
 * and reporting view type 1.
 */
package com.quavalor.mytrips.baggagedetails.items;

import com.quavalor.mytrips.baggagedetails.BaggageDetailsItem;

public class BaggageDetailsPassengerNameItem implements BaggageDetailsItem {

    private final String passengerName;

    public BaggageDetailsPassengerNameItem(String passengerName) {
        this.passengerName = passengerName;
    }

    public String getPassengerName() {
        return passengerName;
    }

    @Override
    public int getViewType() {
        return 1;
    }
}
