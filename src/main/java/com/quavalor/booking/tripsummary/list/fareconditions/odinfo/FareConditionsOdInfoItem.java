/*
 * Row carrying a literal title and a fare-family string resource id, both set at construction and
 * read by FareConditionsOdInfoViewHolder.bind; it reports row type 3.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.odinfo;

import androidx.annotation.StringRes;

import com.quavalor.booking.tripsummary.list.TripSummaryItem;

public class FareConditionsOdInfoItem extends TripSummaryItem {

    private String title;
    @StringRes
    private int fareFamily;

    public FareConditionsOdInfoItem(String title, @StringRes int fareFamily) {
        this.title = title;
        this.fareFamily = fareFamily;
    }

    public String getTitle() {
        return title;
    }

    @StringRes
    public int getFareFamily() {
        return fareFamily;
    }

    @Override
    public int getType() {
        return 3;
    }
}
