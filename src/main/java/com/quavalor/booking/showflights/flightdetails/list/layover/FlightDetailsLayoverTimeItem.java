/*
 * Carries the layover duration string for one layover row, which
 * FlightDetailsLayoverTimeViewHolder reads.
 */
package com.quavalor.booking.showflights.flightdetails.list.layover;

import com.quavalor.booking.showflights.flightdetails.list.FlightDetailsListItem;

public class FlightDetailsLayoverTimeItem extends FlightDetailsListItem {

    private String layoverTime;

    public FlightDetailsLayoverTimeItem(String layoverTime) {
        this.layoverTime = layoverTime;
    }

    public String getLayoverTime() {
        return layoverTime;
    }

    @Override
    public int getType() {
        // The layover type is 3 among this list's item types.
        return 3;
    }
}
