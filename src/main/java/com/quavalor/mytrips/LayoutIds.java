/*
 * Copies seven layout resource ids from R into named constants whose names differ from the R
 * names; for example activityImportantNotices holds R.layout.important_notices, so a search by R
 * name must look at the right-hand side.
 */
package com.quavalor.mytrips;

import com.quavalor.R;

/** Resource ids that the code of com.quavalor.mytrips reads in place of R. */
public final class LayoutIds {
    public static final int activityImportantNotices = R.layout.important_notices;
    public static final int activityMyTripsAddTrip = R.layout.my_trips_add_trip;
    public static final int alertMessageWidget = R.layout.alert_message_widget;
    public static final int item_passenger_seat = R.layout.item_passenger_seat;
    public static final int item_passenger_seats = R.layout.item_passenger_seats;
    public static final int item_seat_row = R.layout.item_seat_row;
    public static final int myTripsViewTripDetails = R.layout.my_trips_view_trip_details;
}
