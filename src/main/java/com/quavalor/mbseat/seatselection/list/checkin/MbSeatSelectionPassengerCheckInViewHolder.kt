/*
 * Fills one passenger row of the check-in list with the name and seat number from its view model,
 * and has no click handling.
 */
package com.quavalor.mbseat.seatselection.list.checkin

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.mbseat.databinding.ViewMbSeatSelectionPassengerCheckInBinding

class MbSeatSelectionPassengerCheckInViewHolder(
        binding: ViewMbSeatSelectionPassengerCheckInBinding
) : RecyclerView.ViewHolder(binding.root) {
    private val passengerNameText = binding.mbSeatSelectionCheckInPassengerName
    private val passengerSeatNumberText = binding.mbSeatSelectionCheckInPassengerSeatNumber

    fun bindView(viewModel: MbSeatSelectionPassengersCheckInViewModel) {
        passengerNameText.text = viewModel.passengerName
        // seatNumber may be null and is assigned as is, which leaves the field empty.
        passengerSeatNumberText.text = viewModel.seatNumber
    }
}
