/*
 * Integer ids for the kinds of seat-map item. SOURCE retention keeps this annotation out of class
 * files, so it only marks int values for compile-time checking.
 */
package com.quavalor.seatmap.list;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SeatMapViewType {
    int SEAT_NORMAL = 0;
    int AISLE = 1;
    int LAVATORY = 2;
    int SPACE = 3;
    int GALLEY = 4;
    int EXIT = 6;
    int STAIRS = 5;
    int COLUMN_INDICATOR = 100;
    int FACILITY = 101;
    int ROW_INDICATOR = 102;
    int SEAT_PRICE_LEGEND = 103;
    int STATIC_INFORMATION = 104;
    int DECK = 105;
}
