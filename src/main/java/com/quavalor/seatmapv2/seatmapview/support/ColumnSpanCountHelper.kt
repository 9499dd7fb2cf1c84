/*
 * Computes the grid span width of the widest compartment at the given location, returning 0 when
 * no compartment matches.
 */
package com.quavalor.seatmapv2.seatmapview.support

import com.quavalor.seatmapv2.seatmapview.common.SeatMapInputV2
import javax.inject.Inject

class ColumnSpanCountHelper @Inject constructor(private val aisleValidator: AisleValidator) {
    /**
     * Each compartment needs (columns + 1) × 2 + (aisle matches + 1). For example, 6 columns with
     * 2 matches give 7 × 2 + 3 = 17. The shared AisleValidator keeps its flag across compartments
     * and calls.
     */
    fun getColumnSpanOffset(seatMapInputV2: SeatMapInputV2.Success, compartmentLocation: CompartmentLocation = CompartmentLocation.M): Int {
        return seatMapInputV2.compartment
            .filter { it.location == compartmentLocation }
            .fold(0) { max, compartment ->
                maxOf(max, compartment.column
                    .filter { column -> aisleValidator.isAisleView(column.characteristics) }
                    .let { filteredColumn -> (compartment.column.size + 1) * ColumnSpanCount.SEAT_FACILITY + (filteredColumn.size + ColumnSpanCount.EMPTY_ROW_NUMBER) })
            }
    }
}
