/*
 * Describes a galley list item whose column count comes from the constructor and whose type is
 * 102.
 */
package com.quavalor.seatmapv2.seatmapview.list.galley

import com.quavalor.seatmapv2.seatmapview.list.SeatMapViewModel

class GalleyViewModel(private val columnSpanCount: Int) : SeatMapViewModel {

    override val columnCount: Int get() = columnSpanCount
    override val type: Int get() = 102
}
