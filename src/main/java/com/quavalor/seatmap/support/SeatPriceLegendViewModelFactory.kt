/*
 * Builds a seat price legend view model whose cabin class is fixed, whose total column span is
 * zero and whose price legend list is null.
 */
package com.quavalor.seatmap.support

import com.quavalor.seatmap.list.legend.SeatPriceLegendViewModel

import javax.inject.Inject

class SeatPriceLegendViewModelFactory @Inject constructor() {

    /**
     * Creates an empty seat price legend view model.
     */
    fun createEmptySeatPriceLegendViewModel() =
            SeatPriceLegendViewModel(
                    cabinClass = "Y",
                    totalColumnSpanOrNull = 0,
                    listPriceLegend = null
            )
}
