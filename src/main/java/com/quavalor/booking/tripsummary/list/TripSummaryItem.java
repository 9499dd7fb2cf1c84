/*
 * Base for every row in the trip summary list. Each subclass reports one of these integer codes,
 * and the adapter uses that code both to choose a layout and to cast the row when binding.
 */
package com.quavalor.booking.tripsummary.list;

public abstract class TripSummaryItem {

    // View types returned by getType()
    public static final int TRIP_SUMMARY_FLIGHT_CARD = 1;
    public static final int HEADER = 2;
    public static final int FARE_CONDITIONS_OD_INFO = 3;
    public static final int FARE_CONDITIONS_LINK = 4;
    public static final int ADD_PASSENGER_DETAILS = 5;
    public static final int FARE_CONDITIONS_FLIGHT_INFO = 7;
    public static final int FARE_CONDITIONS_OTHER_INFO = 8;
    public static final int PLACEHOLDER = 9;

    public abstract int getType();

}
