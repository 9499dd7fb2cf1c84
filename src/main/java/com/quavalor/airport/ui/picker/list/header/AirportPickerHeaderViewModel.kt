/*
 * Carries a section title and reports view type 0, so the list draws it as a header row.
 */
package com.quavalor.airport.ui.picker.list.header

import com.quavalor.airport.ui.picker.list.AirportPickerListViewModel

class AirportPickerHeaderViewModel(val title: String) : AirportPickerListViewModel {

    override val type: Int
        get() = 0
}
