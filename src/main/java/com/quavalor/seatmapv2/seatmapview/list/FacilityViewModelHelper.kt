/*
 * Works out how many grid units a row facility spans and which view model draws it. The facility
 * can be a lavatory, accessible lavatory, exit, galley or empty space, chosen by FacilityType.
 * getFacilityLength measures the span and getFacilityViewModelFromFacility maps the type to a view
 * model; getFacilityViewModel combines the two. isFirstFacilityColumn lets a caller skip columns
 * whose facility continues the same type from the previous column in the same alignment group.
 */
package com.quavalor.seatmapv2.seatmapview.list

import com.quavalor.seatmapv2.seatmapview.common.Compartment
import com.quavalor.seatmapv2.seatmapview.common.Row
import com.quavalor.seatmapv2.seatmapview.list.empty.EmptySpaceViewModel
import com.quavalor.seatmapv2.seatmapview.list.exit.ExitViewModel
import com.quavalor.seatmapv2.seatmapview.list.galley.GalleyViewModel
import com.quavalor.seatmapv2.seatmapview.list.lavatory.LavatoryViewModel
import com.quavalor.seatmapv2.seatmapview.support.AlignmentType
import com.quavalor.seatmapv2.seatmapview.support.FacilityType
import javax.inject.Inject

class FacilityViewModelHelper @Inject constructor() {

    /**
     * Two facilities are consecutive when the next one's column directly follows the current one's
     * in the designator list. In [A, B, C], A then B is consecutive; A then C is not.
     */
    private fun isFacilityConsecutive(
        currentFacility: Row.Facility,
        nextFacility: Row.Facility,
        currentColumnDesignators: List<String>
    ): Boolean =
        currentColumnDesignators.indexOf(currentFacility.column) + 1 == currentColumnDesignators.indexOf(
            nextFacility.column
        )

    /**
     * columnIndex must be at least 1. isFirstFacilityColumn only reaches this after ruling out
     * index 0.
     */
    private fun isSameFacilityAsPreviousColumn(
        facilityToCompare: Row.Facility,
        facility: Row.Facility,
        columnList: List<Compartment.Column>,
        columnIndex: Int
    ): Boolean = facilityToCompare.type == facility.type && facilityToCompare.column == columnList[columnIndex - 1].designator

    /**
     * Two neighbours merge only if they have the same type, the same location and consecutive
     * columns.
     */
    private fun shouldFacilityCombined(
        currentFacility: Row.Facility,
        nextFacility: Row.Facility,
        currentColumnDesignators: List<String>
    ): Boolean = currentFacility.type == nextFacility.type
        && currentFacility.location == nextFacility.location
        && isFacilityConsecutive(currentFacility, nextFacility, currentColumnDesignators)

    fun getFacilityLength(
        columns: List<Compartment.Column>,
        rowFacilities: List<Row.Facility>,
        currentFacility: Row.Facility
    ): Int {
        // A facility with a location spans two units per column aligned to that location. For
        // example, three columns aligned L give 6.
        return if (currentFacility.location != null) {
            columns.filter {
                it.alignment == currentFacility.location
            }.size * 2
        } else {
            // The !! throws if no column has the facility's designator.
            val currentColumn = columns.find { it.designator == currentFacility.column }!!
            // Starting at currentFacility, this takes the run of facilities inside the same
            // alignment group and tests each neighbouring pair for merging. Only the leading run
            // of merges counts. For example, galleys in A, B and C give two true pairs, so the
            // length is (2+1)*2 = 6. A non-merging pair stops the count even if later pairs merge.
            // If currentFacility is not in rowFacilities, the list is empty and the length is 2.
            val subColumnList = columns.filter {
                it.alignment == currentColumn.alignment
            }.map {
                it.designator
            }

            // Pairs of neighbouring facilities in the same column group that merge into one
            val subFacilityList = rowFacilities
                    .dropWhile { it != currentFacility }
                    .takeWhile { it.column in subColumnList }
                    .windowed(2) { (currentFacility, nextFacility) ->
                            shouldFacilityCombined(currentFacility, nextFacility, subColumnList)
                    }

            (subFacilityList.takeWhile { it }.size + 1) * 2
        }

    }

    fun getFacilityViewModel(
        columns: List<Compartment.Column>,
        facilities: List<Row.Facility>,
        facility: Row.Facility
    ): SeatMapViewModel {
        return getFacilityViewModelFromFacility(facility, getFacilityLength(columns, facilities, facility))
    }

    /**
     * The when covers every FacilityType. An exit is drawn as a right exit only when its location
     * is R.
     */
    fun getFacilityViewModelFromFacility(
        facility: Row.Facility,
        facilityLength: Int
    ): SeatMapViewModel = when (facility.type) {
        FacilityType.L -> LavatoryViewModel(facilityLength)
        FacilityType.D -> LavatoryViewModel(columnSpanCount = facilityLength, isAccessibleLavatory = true)
        FacilityType.E -> ExitViewModel(isRightExit = facility.location == AlignmentType.R, columnSpanCount = facilityLength)
        FacilityType.G -> GalleyViewModel(columnSpanCount = facilityLength)
        FacilityType.S -> EmptySpaceViewModel(columnSpanCount = facilityLength)
    }

    /**
     * Returns true in three cases: for the first column, when alignment changes from the previous
     * column, or when no facility of the same type sits in the previous column. For example,
     * galleys in B and C with the same alignment give false for C.
     */
    fun isFirstFacilityColumn(
        columns: List<Compartment.Column>,
        column: Compartment.Column,
        facilities: List<Row.Facility>,
        currentFacility: Row.Facility
    ): Boolean {
        val columnIndex = columns.indexOf(column)

        return when {
            columnIndex == 0 -> true
            columns[columnIndex - 1].alignment != columns[columnIndex].alignment -> true
            else -> {
                val facilityToCompare = facilities.find { facility ->
                    isSameFacilityAsPreviousColumn(
                        facility, currentFacility, columns, columnIndex
                    )
                }
                facilityToCompare == null
            }
        }
    }

}
