/*
 * Immutable header row model holding two display strings, the bags message and the od-and-flight
 * info, and reporting view type 0. The view holder does not show the bags message as is but
 * formats it into a string resource.
 */
package com.quavalor.mytrips.baggagedetails.items;

import com.quavalor.mytrips.baggagedetails.BaggageDetailsItem;

public class BaggageDetailsHeaderItem implements BaggageDetailsItem {

    private final String bagsMessage;
    private final String odAndFlightInfo;

    public BaggageDetailsHeaderItem(String bagsMessage, String odAndFlightInfo) {
        this.bagsMessage = bagsMessage;
        this.odAndFlightInfo = odAndFlightInfo;
    }

    public String getBagsMessage() {
        return bagsMessage;
    }

    public String getOdAndFlightInfo() {
        return odAndFlightInfo;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
