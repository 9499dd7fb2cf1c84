/*
 * Data-free list item model whose only behaviour is reporting view type 3.
 */
package com.quavalor.mbseat.seatselection.list.divider

import com.quavalor.mbseat.seatselection.list.MbSeatSelectionListViewModel

class MbSeatSelectionDividerViewModel : MbSeatSelectionListViewModel() {
    override fun viewType(): Int {
        return 3
    }
}
