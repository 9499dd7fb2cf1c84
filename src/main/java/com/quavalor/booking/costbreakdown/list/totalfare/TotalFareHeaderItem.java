/*
 * Immutable header item that stores a string resource id rather than text, so the wording shown is
 * resolved later from resources; it reports type code 0.
 */
package com.quavalor.booking.costbreakdown.list.totalfare;

import androidx.annotation.StringRes;

import com.quavalor.booking.costbreakdown.list.CostBreakdownItem;

public class TotalFareHeaderItem implements CostBreakdownItem {

    @StringRes
    private final int headerRes;

    public TotalFareHeaderItem(@StringRes int headerRes) {
        this.headerRes = headerRes;
    }

    @StringRes
    public int getHeaderRes() {
        return headerRes;
    }

    @Override
    public int getType() {
        return 0;
    }
}
