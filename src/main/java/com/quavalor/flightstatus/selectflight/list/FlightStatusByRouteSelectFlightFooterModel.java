/*
 * Marks the list footer; view type 2 makes the adapter inflate the footer layout.
 */
package com.quavalor.flightstatus.selectflight.list;

public class FlightStatusByRouteSelectFlightFooterModel extends SelectFlightListItem {

    @Override
    public int getViewType() {
        return 2;
    }
}
