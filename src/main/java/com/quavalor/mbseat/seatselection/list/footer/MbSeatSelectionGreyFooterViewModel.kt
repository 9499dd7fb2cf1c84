/*
 * Data-free list item model whose only behaviour is reporting view type 4.
 */
package com.quavalor.mbseat.seatselection.list.footer

import com.quavalor.mbseat.seatselection.list.MbSeatSelectionListViewModel

class MbSeatSelectionGreyFooterViewModel : MbSeatSelectionListViewModel() {
    override fun viewType(): Int {
        return 4
    }
}
