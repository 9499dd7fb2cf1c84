/*
 * Data-free legend entry for windowless seats that always reports fixed type 4.
 */
package com.quavalor.seatmapv2.seatmapview.legend.list.legendview

import com.quavalor.seatmapv2.seatmapview.legend.list.SeatMapLegendViewModel

class LegendWindowlessSeatViewModel : SeatMapLegendViewModel {
    override val type: Int
        get() = 4
}
