/*
 * Holds one fare cell of the flexible-date grid, tied to the departure and return dates it stands
 * for, with the currency code and price text to display, a low-fare flag and a selection flag.
 * PriceViewHolder reads it in bind and hands the two dates back to its listener on a tap. It
 * reports view type 3.
 */
package com.quavalor.booking.flightsearch.flexibledate.list.price;

import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewModel;

public class PriceItem implements FlexibleDateViewModel {
    private final String departureDate;
    private final String returnDate;
    private final String currencyCode;
    /**
     * The price stays a string; PriceViewHolder passes it unchanged to PriceTextView.setPrice.
     */
    private final String price;
    private final int precision;
    private final boolean lowFare;
    /**
     * The only field that can change after construction; flipping it does not redraw the cell
     * until the holder binds again.
     */
    private boolean isSelected;

    public PriceItem(String departureDate, String returnDate, String currencyCode, String price, int precision, boolean lowFare, boolean isSelected) {
        this.departureDate = departureDate;
        this.returnDate = returnDate;
        this.currencyCode = currencyCode;
        this.price = price;
        this.precision = precision;
        this.lowFare = lowFare;
        this.isSelected = isSelected;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getPrice() {
        return price;
    }

    public boolean isLowFare() {
        return lowFare;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int getType() {
        return 3;
    }
}
