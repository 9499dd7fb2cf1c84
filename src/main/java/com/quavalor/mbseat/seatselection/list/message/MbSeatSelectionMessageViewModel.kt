/*
 * Carries the flag and cabin code that the message holder branches on, and reports view type 6.
 */
package com.quavalor.mbseat.seatselection.list.message

import com.quavalor.mbseat.seatselection.list.MbSeatSelectionListViewModel

class MbSeatSelectionMessageViewModel(val isScoot: Boolean, val cabinClassCode: String?) : MbSeatSelectionListViewModel() {
    override fun viewType(): Int {
        return 6
    }
}
