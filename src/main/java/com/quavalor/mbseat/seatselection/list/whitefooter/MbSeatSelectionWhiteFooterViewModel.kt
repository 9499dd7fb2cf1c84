/*
 * A seat selection list view model for the white footer row, reporting view type 5.
 */
package com.quavalor.mbseat.seatselection.list.whitefooter

import com.quavalor.mbseat.seatselection.list.MbSeatSelectionListViewModel

class MbSeatSelectionWhiteFooterViewModel : MbSeatSelectionListViewModel() {

    override fun viewType() = 5
}
