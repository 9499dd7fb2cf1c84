/*
 * Matches row facilities to cabin columns and hands building and placement decisions to
 * FacilityViewModelHelper. SeatViewModelFactory calls hasFacility first, then
 * shouldGenerateFacilityViewModel, then generateFacilityViewModel.
 */
package com.quavalor.seatmapv2.seatmapview.list

import com.quavalor.seatmapv2.seatmapview.common.Compartment
import com.quavalor.seatmapv2.seatmapview.common.Row
import javax.inject.Inject

class RowFacilityViewModelFactory @Inject constructor(
        private val facilityHelper: FacilityViewModelHelper
) {

    fun generateFacilityViewModel(columns: List<Compartment.Column>, facilities: List<Row.Facility>, facility: Row.Facility): SeatMapViewModel {
        return facilityHelper.getFacilityViewModel(columns, facilities, facility)
    }

    /**
     * Returns the first facility whose non-null location equals the column alignment, or whose
     * non-null column equals the column designator. It returns null when the list is null or
     * empty, or when nothing matches.
     */
    fun hasFacility(facilities: List<Row.Facility>?, column: Compartment.Column): Row.Facility? {
        return facilities?.firstOrNull {
            (it.location != null && it.location == column.alignment) ||
                    (it.column != null && it.column == column.designator)
        }
    }

    fun shouldGenerateFacilityViewModel(columns: List<Compartment.Column>, column: Compartment.Column, facilities: List<Row.Facility>, facility: Row.Facility): Boolean {
        return facilityHelper.isFirstFacilityColumn(columns, column, facilities, facility)
    }
}
