/*
 * Holds the display-ready strings for one passenger row and reports a fixed view type of 2.
 */
package com.quavalor.mbseat.seatselection.list.passenger

import com.quavalor.mbseat.seatselection.list.MbSeatSelectionListViewModel

data class MbSeatSelectionPassengersViewModel(
    val passengerName: String,
    val seatNumber: String?,
    val seatPrice: String?,
    val seatStatus: String?
) : MbSeatSelectionListViewModel() {
    override fun viewType(): Int = 2
}
