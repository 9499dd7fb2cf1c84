/*
 * Data-free legend entry for bassinet seats that always reports fixed type 3.
 */
package com.quavalor.seatmapv2.seatmapview.legend.list.legendview

import com.quavalor.seatmapv2.seatmapview.legend.list.SeatMapLegendViewModel

class LegendBassinetSeatViewModel : SeatMapLegendViewModel {
    override val type: Int
        get() = 3
}
