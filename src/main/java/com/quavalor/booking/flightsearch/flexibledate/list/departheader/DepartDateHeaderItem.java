/*
 * Holds one departure-date column header for the flexible-date list: the departure date value, the
 * title, date and day text that DepartDateHeaderViewHolder displays, and a selection flag. It
 * reports view type 0 so a list can choose the matching holder for it.
 */
package com.quavalor.booking.flightsearch.flexibledate.list.departheader;

import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewModel;

public class DepartDateHeaderItem implements FlexibleDateViewModel {
    private final String departureDate;
    private final String title;
    private final String date;
    private final String day;
    /**
     * Not final, so the selection can be flipped in place with setSelected; the row only repaints
     * when bind runs again.
     */
    private boolean isSelected;

    public DepartDateHeaderItem(String departureDate, String title, String date, String day, boolean isSelected) {
        this.departureDate = departureDate;
        this.title = title;
        this.date = date;
        this.day = day;
        this.isSelected = isSelected;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Type code 0 marks depart headers; the return header, price and footer items here use 1, 3
     * and 4.
     */
    @Override
    public int getType() {
        return 0;
    }
}
