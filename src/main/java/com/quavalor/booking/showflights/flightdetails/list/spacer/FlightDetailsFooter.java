/*
 * List item with no data that marks the footer row; its type is 4.
 */
package com.quavalor.booking.showflights.flightdetails.list.spacer;

import com.quavalor.booking.showflights.flightdetails.list.FlightDetailsListItem;

public class FlightDetailsFooter extends FlightDetailsListItem {

    @Override
    public int getType() {
        return 4;
    }
}
