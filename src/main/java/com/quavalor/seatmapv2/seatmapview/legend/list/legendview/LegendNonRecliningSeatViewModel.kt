/*
 * Data-free legend entry for non-reclining seats that always reports fixed type 5.
 */
package com.quavalor.seatmapv2.seatmapview.legend.list.legendview

import com.quavalor.seatmapv2.seatmapview.legend.list.SeatMapLegendViewModel

class LegendNonRecliningSeatViewModel : SeatMapLegendViewModel {
    override val type: Int
        get() = 5
}
