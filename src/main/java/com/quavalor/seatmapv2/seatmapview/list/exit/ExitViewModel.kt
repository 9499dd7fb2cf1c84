package com.quavalor.seatmapv2.seatmapview.list.exit

import com.quavalor.seatmapv2.seatmapview.list.SeatMapViewModel

internal class ExitViewModel(
    val isRightExit: Boolean,
    private val columnSpanCount: Int
) : SeatMapViewModel {

    override fun getType(): Int {
        // Every exit row reports type 101, whichever side it is on.
        return 101
    }

    override fun getColumnCount(): Int {
        return columnSpanCount
    }
}
