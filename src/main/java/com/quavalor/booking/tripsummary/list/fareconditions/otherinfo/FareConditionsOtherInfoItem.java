/*
 * Row holding one string resource id of free text for FareConditionsOtherInfoViewHolder to
 * display; it reports row type 8.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.otherinfo;

import androidx.annotation.StringRes;

import com.quavalor.booking.tripsummary.list.TripSummaryItem;

public class FareConditionsOtherInfoItem extends TripSummaryItem {

    @StringRes
    private int text;

    public FareConditionsOtherInfoItem(@StringRes int text) {
        this.text = text;
    }

    @StringRes
    public int getText() {
        return text;
    }

    @Override
    public int getType() {
        return 8;
    }
}
