package com.quavalor.mbseat.seatselection.list.checkin

import com.quavalor.mbseat.seatselection.list.MbSeatSelectionListViewModel

// Message status
// checkedInType 0, 1 or 2 selects which title and message are shown
class MbSeatSelectionCheckInMessageViewModel(
        val checkedInType: Int) : MbSeatSelectionListViewModel() {

    /**
     * Must differ from the other list row view types, such as 7 and 8.
     */
    override fun viewType() = 9
}
