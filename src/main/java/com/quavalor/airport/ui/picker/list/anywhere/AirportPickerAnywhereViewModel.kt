/*
 * Marks the "Anywhere" row of the picker list, which the list recognises by view type 4.
 */
package com.quavalor.airport.ui.picker.list.anywhere

import com.quavalor.airport.ui.picker.list.AirportPickerListViewModel

class AirportPickerAnywhereViewModel : AirportPickerListViewModel {

    override val type: Int
        get() = 4
}
