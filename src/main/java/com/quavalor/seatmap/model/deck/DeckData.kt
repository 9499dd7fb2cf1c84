/*
 * Collects one deck's list items, price legend and grid column count.
 */
package com.quavalor.seatmap.model.deck

import com.quavalor.seatmap.list.SeatMapViewModel
import com.quavalor.seatmap.list.legend.SeatPriceLegendViewModel

internal class DeckData {
    var list: MutableList<SeatMapViewModel>? = null
    var seatPriceLegendViewModel: SeatPriceLegendViewModel? = null
    var totalGridColumn: Int = 0

    fun addMore(seatMapViewModel: SeatMapViewModel) {
        // list starts null and must be assigned before this is called, or the !! throws.
        list!!.add(seatMapViewModel)
    }
}
