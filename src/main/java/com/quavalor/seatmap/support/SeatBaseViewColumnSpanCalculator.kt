package com.quavalor.seatmap.support

import com.quavalor.seatmap.SeatMapData

import javax.inject.Inject

class SeatBaseViewColumnSpanCalculator @Inject constructor() {

    /**
     * Returns a column span offset of 3 for compartments with 2, 4 or 6 columns, otherwise 2.
     */
    fun getColumnSpanOffset(compartment: SeatMapData.Compartment): Int {
        val columnCount = compartment.getColumns().size
        // Any other count, including zero, odd counts or more than six columns, gets 2.
        return if (columnCount == 2 || columnCount == 4 || columnCount == 6) {
            3
        } else {
            2
        }
    }
}
