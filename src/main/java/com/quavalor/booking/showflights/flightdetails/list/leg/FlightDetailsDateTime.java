/*
 * Immutable trio of display strings for one end of a leg, shown by the leg view holder in separate
 * time, date and day TextViews.
 */
package com.quavalor.booking.showflights.flightdetails.list.leg;

public class FlightDetailsDateTime {

    private final String time;
    private final String date;
    private final String day;

    public FlightDetailsDateTime(String time, String date, String day) {
        this.time = time;
        this.date = date;
        this.day = day;
    }

    public String getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

}
