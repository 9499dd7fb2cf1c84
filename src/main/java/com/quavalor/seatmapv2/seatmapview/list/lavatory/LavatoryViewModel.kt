/*
 * Describes a lavatory cell that spans the given number of columns, with view type 100 and an
 * optional accessible flag.
 */
package com.quavalor.seatmapv2.seatmapview.list.lavatory

import com.quavalor.seatmapv2.seatmapview.list.SeatMapViewModel

class LavatoryViewModel(private val columnSpanCount: Int, val isAccessibleLavatory: Boolean = false) :
    SeatMapViewModel {

    override val columnCount: Int get() {
        return columnSpanCount
    }

    override val type: Int get() {
        return 100
    }
}
