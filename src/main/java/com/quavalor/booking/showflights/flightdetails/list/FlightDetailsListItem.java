package com.quavalor.booking.showflights.flightdetails.list;

/**
 * Base type for every row; getType must return one of the adapter's view types, 0 to 4.
 */
public abstract class FlightDetailsListItem {

    public abstract int getType();

}
