/*
 * Binds one seat-edit row of a RecyclerView from a MbSeatSelectionSeatEditViewModel. It picks the
 * row icon from the selection state and shows or hides the error message from the failure flag. It
 * also wires the edit button so a click packs the row's flight and booking data into an
 * MbSeatMapInput for the callback given at construction.
 */
package com.quavalor.mbseat.seatselection.list.seatedit

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.quavalor.baseui.R
import com.quavalor.mbseat.databinding.ViewMbSeatSelectionSeatEditBinding
import com.quavalor.mbseat.seatmapview.MbSeatMapInput

class MbSeatSelectionSeatEditViewHolder(private val binding: ViewMbSeatSelectionSeatEditBinding,
                                        private val onSeatMapEditClickedCallback: OnSeatMapEditClickedCallback) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once at construction, before any bind, so a recycled holder can restore the layout's
     * own icon after an earlier bind replaced it.
     */
    private val defaultIcon = binding.mbSeatSelectionIcon.drawable

    fun bindView(viewModel: MbSeatSelectionSeatEditViewModel) {
        val drawable = ContextCompat.getDrawable(itemView.context, R.drawable.ic_seatselection)

        // The icon changes only when every seat is selected; otherwise the layout's default icon is shown.
        if (viewModel.allSeatsSelected)
            binding.mbSeatSelectionIcon.setImageDrawable(drawable)
        else
            binding.mbSeatSelectionIcon.setImageDrawable(defaultIcon)

        // Replaced on every bind, so a click uses the view model from the latest bind, not one a
        // recycled view held before.
        binding.mbSeatSelectionEditButton.setOnClickListener {
            // Arguments are positional, so their order must match the MbSeatMapInput constructor;
            // the selection and failure flags are not passed on.
            onSeatMapEditClickedCallback.onEditClicked(MbSeatMapInput(viewModel.bookingReference, viewModel.lastName, viewModel.flightNumber, viewModel.operatingAirlineCode, viewModel.marketingAirlineCode, viewModel.originAirportCode, viewModel.destinationAirportCode, viewModel.departureDateTime, viewModel.cabinClassCode, viewModel.airlineName, viewModel.aircraftType, viewModel.segmentId, viewModel.currencyCode, viewModel.sessionId, viewModel.sellingClass))
        }

        // Both branches set visibility so a recycled view never keeps an error shown for an
        // earlier row.
        if (viewModel.isAtLeastOneFailure) {
            binding.mbSeatSelectionErrorMessage.visibility = View.VISIBLE
        } else {
            binding.mbSeatSelectionErrorMessage.visibility = View.GONE
        }
    }

    interface OnSeatMapEditClickedCallback {
        fun onEditClicked(mbSeatMapInput: MbSeatMapInput)
    }
}
