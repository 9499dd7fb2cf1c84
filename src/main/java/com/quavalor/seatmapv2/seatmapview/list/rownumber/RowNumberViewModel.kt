/*
 * List item model that carries a row label and reports list item type 2 through SeatMapViewModel.
 */
package com.quavalor.seatmapv2.seatmapview.list.rownumber

import com.quavalor.seatmapv2.seatmapview.list.SeatMapViewModel

class RowNumberViewModel(val rowNumber: String) : SeatMapViewModel {
    override val type: Int
        get() = 2
}
