/*
 * Row model carrying only a string resource id for the family name. It reports
 * TYPE_FARE_FAMILY_NAME, so the adapter pairs it with FareConditionsFareFamilyNameViewHolder.
 */
package com.quavalor.booking.showflights.comparefare.list.farefamilyname;

import androidx.annotation.StringRes;

import com.quavalor.booking.showflights.comparefare.list.FareConditionsListItem;

public class FareFamilyNameItem implements FareConditionsListItem {
    @StringRes
    private final int fareFamilyNameRes;

    public FareFamilyNameItem(@StringRes int fareFamilyNameRes) {
        this.fareFamilyNameRes = fareFamilyNameRes;
    }

    @StringRes
    public int getFareFamilyNameRes() {
        return fareFamilyNameRes;
    }

    @Override
    public int getType() {
        return TYPE_FARE_FAMILY_NAME;
    }
}
