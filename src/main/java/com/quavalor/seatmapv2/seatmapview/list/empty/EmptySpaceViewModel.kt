/*
 * Describes an empty list cell whose view type and column span come from the caller, defaulting to
 * -1 and 2.
 */
package com.quavalor.seatmapv2.seatmapview.list.empty

import com.quavalor.seatmapv2.seatmapview.list.SeatMapViewModel

data class EmptySpaceViewModel(
    val viewType: Int = -1,
    private val columnSpanCount: Int = 2
) : SeatMapViewModel {

    override val type: Int get() {
        return viewType
    }

    override val columnCount: Int get() {
        return columnSpanCount
    }
}
