/*
 * Binds one passenger's seat-selection row: the name, an optional price, and either the seat
 * number or a not-selected label. bindView sets the visibility of each view on every call. The
 * seat status is applied last, so it can override what the seat-number branch set.
 */
package com.quavalor.mbseat.seatselection.list.passenger

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.mbseat.R
import com.quavalor.mbseat.databinding.ViewMbSeatSelectionPassengerBinding

class MBSeatSelectionPassengerViewHolder(binding: ViewMbSeatSelectionPassengerBinding) : RecyclerView.ViewHolder(binding.root) {

    private val passengerNameText: TextView = binding.mbSeatSelectionPassengerName
    private val notSelectedLabel: TextView = binding.mbSeatSelectionNotSelectedLabel
    private val passengerSeatNumberText: TextView = binding.mbSeatSelectionPassengerSeatNumber
    private val passengerSeatPriceText: TextView = binding.mbSeatSelectionPrice


    /**
     * Shows the label and removes the seat number from the layout. Both the null-seat branch and
     * the "Not Selected" status use it.
     */
    private fun showSeatNotSelected() {
        notSelectedLabel.visibility = View.VISIBLE
        passengerSeatNumberText.visibility = View.GONE
    }


    fun bindView(viewModel: MbSeatSelectionPassengersViewModel) {
        passengerNameText.text = viewModel.passengerName

        if (viewModel.seatPrice != null) {
            passengerSeatPriceText.text = viewModel.seatPrice
            passengerSeatPriceText.visibility = View.VISIBLE
        } else {
            passengerSeatPriceText.visibility = View.GONE
        }

        if (viewModel.seatNumber != null) {
            // INVISIBLE rather than GONE, so the label still takes up its space while the seat
            // number shows.
            notSelectedLabel.visibility = View.INVISIBLE
            passengerSeatNumberText.visibility = View.VISIBLE
            passengerSeatNumberText.text = viewModel.seatNumber.toString()
        } else {
            showSeatNotSelected()
        }

        // This runs after the seat-number branch. "Not Selected" hides a seat number even when one
        // is present. "PENDING" swaps the plain number for the pending-confirmation string
        // formatted with it. Any other status, including null, keeps the earlier result.
        when (viewModel.seatStatus) {
            "Not Selected" -> showSeatNotSelected()
            "PENDING" -> passengerSeatNumberText.text = passengerSeatNumberText
                .resources
                .getString(R.string.manage_booking_seat_selection_pending_confirmation_seat_number,
                    viewModel.seatNumber)
        }
    }
}
