/*
 * Describes the seat map footer row, spanning the column count it is given and reporting view type
 * 106.
 */
package com.quavalor.seatmap.list.footer

import com.quavalor.seatmap.list.SeatMapViewModel

class FooterViewModel(private val totalColumnSpan: Int) : SeatMapViewModel() {

    override fun getTotalColumnSpan() = totalColumnSpan

    override fun getType() = 106
}
