/*
 * Turns cabin rows into a flat list of grid cells, one row after another. A row with seats starts
 * with a row number cell; a row with only facilities starts with an empty cell. Each column then
 * gets a seat, a facility drawn once at its first column, or an empty space, plus an aisle cell
 * after aisle columns. Rows are padded with aisle cells up to maxColumnCount. Rows with neither
 * seats nor facilities add nothing.
 */
package com.quavalor.seatmapv2.seatmapview.list

import com.quavalor.seatmapv2.seatmapview.common.Compartment
import com.quavalor.seatmapv2.seatmapview.common.Row
import com.quavalor.seatmapv2.seatmapview.list.aisle.AisleViewModel
import com.quavalor.seatmapv2.seatmapview.list.empty.EmptySpaceViewModel
import com.quavalor.seatmapv2.seatmapview.list.rownumber.RowNumberViewModel
import com.quavalor.seatmapv2.seatmapview.support.cabinclass.CabinClassCode
import javax.inject.Inject

class SeatViewModelFactory @Inject constructor(
        private val seatViewModelFactory: RowSeatViewModelFactory,
        private val facilityViewModelFactory: RowFacilityViewModelFactory
) {
    /**
     * Sums the columnCount of cells already in the row, then adds one aisle cell per missing unit
     * up to maxColumnCount. For example, spans totalling 8 with a max of 10 add 2 aisle cells; a
     * total at or above the max adds none.
     */
    private fun fillRestSeatMapRowIfEmpty(viewModels: ArrayList<SeatMapViewModel>, maxColumnCount: Int) {
        val count = viewModels.fold(0) { acc: Int, mapViewModel: SeatMapViewModel -> acc + mapViewModel.columnCount }

        (count until maxColumnCount).forEach {
            viewModels.add(AisleViewModel())
        }
    }

    private fun generateSeatOrFacilitiesViewModels(cabinClassCode: CabinClassCode, columns: List<Compartment.Column>, currentRow: Row,
                                                   maxColumnCount: Int,
                                                   cabinDescription: String?,
                                                   enableCabinLegend: Boolean): List<SeatMapViewModel> {
        val viewModels = ArrayList<SeatMapViewModel>()
        // Tracks facilities already drawn in this row, so a facility matching several columns
        // yields only one cell.
        val renderedFacilities = HashSet<Row.Facility>()

        if (!currentRow.seat.isNullOrEmpty()) {
            viewModels.add(RowNumberViewModel(currentRow.number.toString()))
        } else if (!currentRow.facility.isNullOrEmpty()) {
            viewModels.add(EmptySpaceViewModel())
        } else {
            return emptyList()
        }

        columns.forEach { column ->
            val seat = currentRow.seat?.firstOrNull { it.column == column.designator }

            if (seat != null) {
                viewModels.add(seatViewModelFactory.generateSeatViewModel(cabinClassCode, seat, currentRow.number, column, cabinDescription, enableCabinLegend))
            } else {
                val facility = facilityViewModelFactory.hasFacility(currentRow.facility, column)
                // If a facility matches but was already drawn, or the helper says this is not its
                // first column, shouldAddEmptySpace is true. The check below still adds no cell
                // because facility is non-null. Only columns with neither a seat nor a facility
                // get an empty space.
                val shouldAddEmptySpace = if (facility != null && !isDuplicateFacility(renderedFacilities, facility)) {
                    if (facilityViewModelFactory.shouldGenerateFacilityViewModel(
                            columns, column, currentRow.facility!!, facility)) {
                        viewModels.add(facilityViewModelFactory.generateFacilityViewModel(
                                columns, currentRow.facility!!, facility))
                        renderedFacilities.add(facility)
                        false
                    } else {
                        true
                    }
                } else {
                    true
                }
                if (shouldAddEmptySpace && facility == null) {
                    viewModels.add(EmptySpaceViewModel())
                }
            }

            // The aisle cell is added after the column's own cell, including for seat columns, so
            // it sits between this column and the next.
            if (seatViewModelFactory.isAisleView(column.characteristics)) {
                viewModels.add(AisleViewModel())
            }
        }

        fillRestSeatMapRowIfEmpty(viewModels, maxColumnCount)
        return viewModels
    }

    private fun isDuplicateFacility(rowFacilities: HashSet<Row.Facility>, rowFacility: Row.Facility): Boolean {
        return rowFacilities.contains(rowFacility)
    }


    fun generate(cabinClassCode: CabinClassCode, columns: List<Compartment.Column>, rows: List<Row>, maxColumnCount: Int,
                 cabinDescription: String?,
                 enableCabinLegend: Boolean): List<SeatMapViewModel> {
        // Rows are processed in order and their cells concatenated, so positions in the result
        // follow row order, then column order.
        return rows.flatMap {
            generateSeatOrFacilitiesViewModels(cabinClassCode, columns, it, maxColumnCount, cabinDescription, enableCabinLegend)
        }
    }
}
