/*
 * Passes seat view model creation to SeatViewModelHelper and aisle detection to AisleValidator, so
 * SeatViewModelFactory reaches both through one injected dependency.
 */
package com.quavalor.seatmapv2.seatmapview.list

import com.quavalor.seatmapv2.seatmapview.common.Compartment
import com.quavalor.seatmapv2.seatmapview.common.Row
import com.quavalor.seatmapv2.seatmapview.support.AisleValidator
import com.quavalor.seatmapv2.seatmapview.support.cabinclass.CabinClassCode
import javax.inject.Inject

class RowSeatViewModelFactory @Inject constructor(
        private val seatViewModelHelper: SeatViewModelHelper,
        private val aisleValidator: AisleValidator
) {

    fun generateSeatViewModel(
            cabinClassCode: CabinClassCode,
            seat: Row.Seat,
            number: Int,
            column: Compartment.Column,
            cabinDescription: String?,
            enableCabinLegend: Boolean): SeatMapViewModel {
        // Only the column's alignment is passed on; the designator and other column fields are not
        // used here.
        return seatViewModelHelper.getSeatViewModel(cabinClassCode, seat, number, column.alignment, cabinDescription, enableCabinLegend)
    }

    /**
     * SeatViewModelFactory passes the column's characteristics string here; true makes it add an
     * aisle cell after that column.
     */
    fun isAisleView(str: String): Boolean {
        return aisleValidator.isAisleView(str)
    }
}
