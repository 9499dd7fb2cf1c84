/*
 * Header row, type code 1, holding a header string, a cabin-class string resource and a background
 * drawable resource. The resources are stored as ids and resolved by the holder.
 */
package com.quavalor.checkin.cancel.list.overview;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.quavalor.checkin.cancel.CheckInCancelListItem;

public class CheckInCancelOverviewItem implements CheckInCancelListItem {

    private final String header;
    /**
     * The resource annotations let lint flag an id of the wrong kind passed to the constructor.
     */
    private final @StringRes int cabinClassRes;
    private @DrawableRes final int backgroundRes;

    public CheckInCancelOverviewItem(String header, @StringRes int cabinClassRes,
                                     @DrawableRes int backgroundRes) {
        this.header = header;
        this.cabinClassRes = cabinClassRes;
        this.backgroundRes = backgroundRes;
    }

    public String getHeader() {
        return header;
    }

    public @StringRes int getCabinClassRes() {
        return cabinClassRes;
    }

    public @DrawableRes int getBackgroundRes() {
        return backgroundRes;
    }

    @Override
    public int getType() {
        return 1;
    }
}
