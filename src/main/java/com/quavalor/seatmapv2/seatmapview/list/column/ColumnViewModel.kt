/*
 * Carries a column heading's text as a list item of type 1.
 */
package com.quavalor.seatmapv2.seatmapview.list.column

import com.quavalor.seatmapv2.seatmapview.list.SeatMapViewModel

class ColumnViewModel(val columnName: String) : SeatMapViewModel {
    override val type: Int
        get() = 1
}
