/*
 * A confirmation overview list row that passes a title string or string resource and an icon
 * resource to its parent and reports a constant type of 0.
 */
package com.quavalor.checkin.summary.notcheckedin.list.confirmation.overview;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.quavalor.checkin.common.list.overview.OverviewListItem;

public class ConfirmationOverviewItem extends OverviewListItem {


    public ConfirmationOverviewItem(String title, @StringRes int titleRes, @DrawableRes int icon) {
        super(title, titleRes, icon);
    }

    @Override
    public int getType() {
        return 0;
    }
}
