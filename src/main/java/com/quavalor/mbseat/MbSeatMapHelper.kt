/*
 * Works over seat map data: it collects the labels of occupied seats from response rows, and it
 * tells whether a seat map result carries any passengers.
 */
package com.quavalor.mbseat

import com.quavalor.msl.mbseat.SeatMapResponse
import com.quavalor.seatmapv2.seatmapview.common.SeatMapResultV2

import javax.inject.Inject

class MbSeatMapHelper @Inject constructor() {

    fun getNotAvailableSeats(seatMapResponseRow: List<SeatMapResponse.Row> ): Set<String> {

        // A linked set keeps first-seen order and drops repeats, so two unavailable passengers on
        // seat 12C give one entry.
        val notAvailableSeats = linkedSetOf<String>()
        // A label joins the row number and the column, so row 12, column C gives 12C. A null
        // column leaves just 12, and rows with a null seat list are skipped.
        seatMapResponseRow.forEach { row ->
            row.seat?.forEach { seat ->
                val rowCol = "${row.number}${seat.column ?: ""}"
                // A seat with no passenger list is skipped.
                seat.passenger?.forEach { passenger ->
                    if (!passenger.available) {
                        notAvailableSeats.add(rowCol)
                    }
                }
            }
        }
        return notAvailableSeats
    }

    fun isAnyPaxSeatChanged(result: SeatMapResultV2.Success): Boolean {
        // Any non-empty passenger list counts as a change; the passengers' seats are not compared.
        return result.passengers.isNotEmpty()
    }
}
