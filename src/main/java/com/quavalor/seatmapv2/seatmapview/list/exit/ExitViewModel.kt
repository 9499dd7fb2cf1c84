/*
 * Describes an exit cell with the fixed view type 101, carrying which side the exit is on and its
 * column span.
 */
package com.quavalor.seatmapv2.seatmapview.list.exit

import com.quavalor.seatmapv2.seatmapview.list.SeatMapViewModel

class ExitViewModel(
    val isRightExit: Boolean,
    private val columnSpanCount: Int
) : SeatMapViewModel {

    override val type: Int get() {
        return 101
    }

    override val columnCount: Int get() {
        return columnSpanCount
    }
}
