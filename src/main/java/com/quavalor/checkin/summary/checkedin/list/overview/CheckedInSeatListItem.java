/*
 * An overview list entry built from a title, a string-resource body and a drawable resource, plus
 * a highlighted flag. The title, body and image go to the superclass, and getType returns 1.
 */
package com.quavalor.checkin.summary.checkedin.list.overview;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.quavalor.checkin.common.list.overview.OverviewListItem;

public class CheckedInSeatListItem extends OverviewListItem {

    private final boolean highlighted;

    public CheckedInSeatListItem(String title, @StringRes int body, @DrawableRes int image, boolean highlighted) {
        super(title, body, image);
        this.highlighted = highlighted;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    @Override
    public int getType() {
        return 1;
    }
}
