/*
 * Row-kind codes used as RecyclerView view types; each row class returns one.
 */
package com.quavalor.booking.showflights.comparefare.list;

public interface FareConditionsListItem {
    int TYPE_FARE_FAMILY_NAME = 0;
    int TYPE_TITLE = 1;
    int TYPE_CONDITION = 2;
    int TYPE_FOOTER = 3;

    int getType();
}
