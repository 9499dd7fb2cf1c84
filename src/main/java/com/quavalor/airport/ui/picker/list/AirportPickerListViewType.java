/*
 * Integer codes for the three row kinds, which view models return and the adapter switches on.
 */
package com.quavalor.airport.ui.picker.list;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AirportPickerListViewType {

    int HEADER = 0;
    int AIRPORT = 1;
    int RECENT_AIRPORT = 2;
}
