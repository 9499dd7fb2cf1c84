/*
 * Data-free legend entry for unavailable seats that always reports fixed type 2.
 */
package com.quavalor.seatmapv2.seatmapview.legend.list.legendview

import com.quavalor.seatmapv2.seatmapview.legend.list.SeatMapLegendViewModel

class LegendNotAvailableViewModel : SeatMapLegendViewModel {
    override val type: Int
        get() = 2
}
