/*
 * Holds one flight-information row for the trip summary list: an icon drawable id, a label string
 * id and a literal value, all set at construction and read by
 * FareConditionsFlightInfoViewHolder.bind.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.flightinfo;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.quavalor.booking.tripsummary.list.TripSummaryItem;

public class FareConditionsFlightInfoItem extends TripSummaryItem {

    @DrawableRes
    private int icon;
    @StringRes
    private int key;
    private String value;

    public FareConditionsFlightInfoItem(@DrawableRes int icon, @StringRes int key, String value) {
        this.icon = icon;
        this.key = key;
        this.value = value;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    @StringRes
    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * Type 7 sets this row apart from the sibling fare-condition items, which return 2, 3, 4, 8
     * and 9.
     */
    @Override
    public int getType() {
        return 7;
    }
}
