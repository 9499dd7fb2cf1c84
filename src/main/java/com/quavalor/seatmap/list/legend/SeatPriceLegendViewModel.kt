/*
 * Holds the legend entries that SeatPriceLegendViewHolder draws, plus a column span and the
 * constant row type 103.
 */
package com.quavalor.seatmap.list.legend

import com.quavalor.seatmap.SeatMapData.SeatPriceLegend
import com.quavalor.seatmap.list.SeatMapViewModel

class SeatPriceLegendViewModel(cabinClass: String,
                               @set:JvmName("setTotalColumnSpan")
                               var totalColumnSpanOrNull: Int?,
                               var listPriceLegend: List<SeatPriceLegend>?) : SeatMapViewModel(cabinClass) {

    /**
     * A null span is reported as 0.
     */
    override fun getTotalColumnSpan() = totalColumnSpanOrNull ?: 0

    override fun getType() = 103
}
