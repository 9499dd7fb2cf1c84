/*
 * Data-free marker row that reports TYPE_TITLE and follows each family name row.
 */
package com.quavalor.booking.showflights.comparefare.list.title;

import com.quavalor.booking.showflights.comparefare.list.FareConditionsListItem;

public class TitleItem implements FareConditionsListItem {

    @Override
    public int getType() {
        return TYPE_TITLE;
    }
}
