/*
 * Describes one return-date row header: the return date value, the title, date and day text shown
 * by ReturnDateHeaderViewHolder, and a selection flag that can change in place. It mirrors the
 * depart header but reports view type 1, letting a list tell the two apart.
 */
package com.quavalor.booking.flightsearch.flexibledate.list.returnheader;

import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewModel;

public class ReturnDateHeaderItem implements FlexibleDateViewModel {
    private final String returnDate;
    private final String title;
    private final String date;
    private final String day;
    /**
     * Mutable so the selection can move between headers without rebuilding items; the view shows
     * the change only after the next bind.
     */
    private boolean isSelected;

    public ReturnDateHeaderItem(String returnDate, String title, String date, String day, boolean isSelected) {
        this.returnDate = returnDate;
        this.title = title;
        this.date = date;
        this.day = day;
        this.isSelected = isSelected;
    }

    public String getReturnDate() {
        return returnDate;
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
     * Type 1 is what separates this from the depart header, whose fields have the same shape.
     */
    @Override
    public int getType() {
        return 1;
    }
}
