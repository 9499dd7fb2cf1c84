/*
 * Marks every row seat that a passenger already holds with that passenger's id, initials and
 * not-confirmed flag. When at least one passenger has a non-empty seat number, all existing marks
 * are cleared first and then rebuilt, so the same row list is changed in place and returned.
 */
package com.quavalor.seatmapv2.seatmapview.support

import com.quavalor.seatmapv2.seatmapview.common.Passenger
import com.quavalor.seatmapv2.seatmapview.common.Row
import javax.inject.Inject

class PassengerDefaultSeatSelectionHelper @Inject constructor(
    private val initialHelper: PassengerInitialHelper
) {

    private fun resetAllDefaultSelectedSeat(rows: List<Row>) {
        rows.forEach { row -> row.seat?.forEach { seat -> seat.defaultSelectedSeat = null } }
    }

    fun updateSeat(passengers: List<Passenger>, rows: List<Row>): List<Row> {
        val selectedSeat = passengers.filter { it.seatSelected?.seatNumber != null && it.seatSelected?.seatNumber != "" }
        // With no seated passenger the rows come back untouched, keeping any earlier marks.
        if (selectedSeat.isNotEmpty()) {
            resetAllDefaultSelectedSeat(rows)
            selectedSeat.forEach { sm ->
                val passengerId = sm.passengerId
                val seatNoId = sm.seatSelected!!.seatNumber
                // A seat number such as 12C splits into row 12 and column C.
                val rowIdSelected = seatNoId.filter { it.isDigit() }.toInt()
                val seatIdSelected = seatNoId.filter { it.isLetter() }
                val rowGotSelected = rows.find { it.number == rowIdSelected && it.seat != null }
                val seatGotSelected = rowGotSelected?.seat?.find { it.column == seatIdSelected }
                seatGotSelected?.defaultSelectedSeat = Row.Seat.DefaultSelectedSeat(passengerId,
                        initialHelper.getPassengerInitial(sm), sm.seatSelected!!.notConfirmedSeat)
            }
        }
        return rows
    }
}
