/*
 * Carries one passenger's name and optional seat number, and reports view type 8 for the list.
 */
package com.quavalor.mbseat.seatselection.list.checkin

import com.quavalor.mbseat.seatselection.list.MbSeatSelectionListViewModel

data class MbSeatSelectionPassengersCheckInViewModel(
        val passengerName: String,
        val seatNumber: String?) : MbSeatSelectionListViewModel() {
    override fun viewType() = 8
}
