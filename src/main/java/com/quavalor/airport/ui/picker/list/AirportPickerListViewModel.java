/*
 * Common contract for all picker list rows: each row reports the view type that renders it.
 */
package com.quavalor.airport.ui.picker.list;

public interface AirportPickerListViewModel {

    @AirportPickerListViewType
    int getType();
}
