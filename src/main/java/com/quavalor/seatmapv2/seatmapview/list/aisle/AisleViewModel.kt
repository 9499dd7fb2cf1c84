/*
 * Marks an aisle entry with a fixed type of 0 and a column count of 1.
 */
package com.quavalor.seatmapv2.seatmapview.list.aisle

import com.quavalor.seatmapv2.seatmapview.list.SeatMapViewModel

class AisleViewModel : SeatMapViewModel {
    override val type: Int
        get() = 0

    override val columnCount: Int
        get() = 1
}
