/*
 * Row model for one condition: an icon drawable resource, a label string resource and the raw
 * value text, set only by the constructor. It reports TYPE_CONDITION, which makes the adapter show
 * it with FareConditionsConditionViewHolder.
 */
package com.quavalor.booking.showflights.comparefare.list.farecondition;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.quavalor.booking.showflights.comparefare.list.FareConditionsListItem;

public class FareConditionItem implements FareConditionsListItem {

    @DrawableRes
    private int icon;
    @StringRes
    private int title;
    private String value;

    public FareConditionItem(@DrawableRes int icon, @StringRes int title, String value) {
        this.icon = icon;
        this.title = title;
        this.value = value;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    @StringRes
    public int getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int getType() {
        return TYPE_CONDITION;
    }
}
