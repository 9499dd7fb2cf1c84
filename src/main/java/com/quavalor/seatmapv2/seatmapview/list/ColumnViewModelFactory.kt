/*
 * Builds the header row for one compartment: a leading empty cell, one column label per column,
 * and an aisle cell after each column the AisleValidator flags. It then pads with aisle cells
 * until the summed width reaches maxColumnCount. CompartmentSeatViewModelFactory calls it once per
 * compartment, so header and seat rows share one width.
 */
package com.quavalor.seatmapv2.seatmapview.list

import com.quavalor.seatmapv2.seatmapview.common.Compartment
import com.quavalor.seatmapv2.seatmapview.list.aisle.AisleViewModel
import com.quavalor.seatmapv2.seatmapview.list.column.ColumnViewModel
import com.quavalor.seatmapv2.seatmapview.list.empty.EmptySpaceViewModel
import com.quavalor.seatmapv2.seatmapview.support.AisleValidator
import javax.inject.Inject

class ColumnViewModelFactory @Inject constructor(
    private val aisleValidator: AisleValidator
) {

    fun generateColumn(
        columns: List<Compartment.Column>,
        maxColumnCount: Int
    ): MutableList<SeatMapViewModel> {
        val columnViewModels = mutableListOf<SeatMapViewModel>()
        columnViewModels.add(EmptySpaceViewModel())
        columns.forEach {
            columnViewModels.add(ColumnViewModel(columnName = it.designator))
            if (aisleValidator.isAisleView(it.characteristics)) {
                columnViewModels.add(AisleViewModel())
            }
        }

        // Width is the sum of each item's own columnCount, not the number of items.
        val totalColumn = columnViewModels.map { it.columnCount }.sum()

        // Pad with aisles so every row spans maxColumnCount
        if (totalColumn < maxColumnCount) {
            val emptySpaceNeeded = maxColumnCount - totalColumn
            // For a shortfall n above 1, one aisle goes in at index 1, right after the leading
            // empty cell, and n-1 go at the end, so n aisles are added in all. For example, a
            // shortfall of 3 gives one at index 1 and two at the end. A shortfall of exactly 1
            // adds nothing, because the range 1 until 1 is empty.
            if (emptySpaceNeeded > 1) {
                columnViewModels.add(1, AisleViewModel())
            }
            for (spaceNumber in 1 until emptySpaceNeeded) {
                columnViewModels.add(AisleViewModel())
            }
        }
        return columnViewModels
    }
}
