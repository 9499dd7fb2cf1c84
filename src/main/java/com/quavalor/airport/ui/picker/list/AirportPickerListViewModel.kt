/*
 * Picker row contract: its type picks the row's layout and holder.
 */
package com.quavalor.airport.ui.picker.list

interface AirportPickerListViewModel {
    @get:AirportPickerListViewType
    val type: Int
}
