package com.quavalor.seatmap.list.footer

import com.quavalor.seatmap.list.SeatMapViewModel

class FooterViewModel(override val totalColumnSpan: Int) : SeatMapViewModel() {
    /**
     * Constant 106 tells footer items apart from the other seat map view types.
     */
    override val type: Int
        get() = 106
}
