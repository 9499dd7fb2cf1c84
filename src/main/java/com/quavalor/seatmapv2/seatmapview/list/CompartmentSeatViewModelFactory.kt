/*
 * Builds the flat seat list for every compartment at one location. For each compartment it emits a
 * header row from ColumnViewModelFactory and then that compartment's seat rows. Those rows are cut
 * to the compartment's row range, updated with default passenger seat choices, and turned into
 * view models by SeatViewModelFactory. Both factories get the same maxColumnCount so header and
 * rows line up. The list always ends with a spacer item.
 */
package com.quavalor.seatmapv2.seatmapview.list

import com.quavalor.seatmapv2.seatmapview.common.Compartment
import com.quavalor.seatmapv2.seatmapview.common.Row
import com.quavalor.seatmapv2.seatmapview.common.SeatMapInputV2
import com.quavalor.seatmapv2.seatmapview.list.empty.EmptySpaceViewModel
import com.quavalor.seatmapv2.seatmapview.support.CompartmentLocation
import com.quavalor.seatmapv2.seatmapview.support.PassengerDefaultSeatSelectionHelper
import javax.inject.Inject

class CompartmentSeatViewModelFactory @Inject constructor(
    private val compartmentFilterHelper: CompartmentFilterHelper,
    private val columnViewModelFactory: ColumnViewModelFactory,
    private val defaultSeatSelectionHelper: PassengerDefaultSeatSelectionHelper,
    private val seatViewModelFactory: SeatViewModelFactory
) {

    /**
     * The range is inclusive at both ends: startRow 10 and endRow 12 keep rows 10, 11 and 12. A
     * row outside every compartment's range is not shown.
     */
    private fun filterRows(rows: List<Row>, compartment: Compartment): List<Row> {
        return rows.filter {
            it.number in compartment.startRow..compartment.endRow
        }
    }

    /**
     * compartmentLocation defaults to M. If no compartment matches, the result holds only the
     * closing spacer.
     */
    fun generate(
        seatMapInputV2: SeatMapInputV2.Success,
        maxColumnCount: Int,
        compartmentLocation: CompartmentLocation = CompartmentLocation.M,
        enableCabinLegend: Boolean
    ): MutableList<SeatMapViewModel> {

        val seatMapListItems = mutableListOf<SeatMapViewModel>()

        val filteredCompartment =
            compartmentFilterHelper.filterCompartment(seatMapInputV2, compartmentLocation)

        filteredCompartment.forEach { compartment ->

            val columns = compartment.column
            seatMapListItems.addAll(
                columnViewModelFactory.generateColumn(columns, maxColumnCount)
            )

            val filteredRows = filterRows(seatMapInputV2.row, compartment)
            // Default selection runs on just this compartment's rows, before the seat view models
            // are built from the updated rows.
            val updatedRowsWithDefaultSeatSelection =
                defaultSeatSelectionHelper.updateSeat(seatMapInputV2.passenger, filteredRows)

            seatMapListItems.addAll(
                seatViewModelFactory.generate(
                    cabinClassCode = seatMapInputV2.flight.getCabinClassCode(),
                    columns = columns,
                    rows = updatedRowsWithDefaultSeatSelection,
                    maxColumnCount = maxColumnCount,
                    cabinDescription = seatMapInputV2.flight.cabinDescription,
                    enableCabinLegend = enableCabinLegend
                )
            )
        }

        // View type -2 is the closing spacer of the seat list.
        seatMapListItems.add(
            EmptySpaceViewModel(
                viewType = -2
            )
        )
        return seatMapListItems

    }

}
