/*
 * Binds one seat view model to its item view. It builds a content description from the seat's
 * number, zone and feature flags and wires the click handler. It then shows either the selectable
 * seat container or the not-available container, depending on whether the given passenger is in
 * the seat's available list. The same membership check gates clicks, so display and selection
 * always agree. bindView has to run on every bind, because it sets both containers' visibility
 * each time.
 */
package com.quavalor.seatmapv2.seatmapview.list.base

import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.quavalor.seatmapv2.seatmapview.R
import com.quavalor.seatmapv2.seatmapview.list.OnSeatClickedListener

abstract class BaseSeatViewHolder(itemView: View, private val listener: OnSeatClickedListener?) : RecyclerView.ViewHolder(itemView) {
    companion object {
        /**
         * Codes joined into the content description; each feature part is Y or N followed by its
         * code, e.g. YBA or NBA.
         */
        const val SEAT_BUTTON_DESC = "seatButton"
        const val BASSINET_DESC = "BA"
        const val NO_DESC = "N"
        const val YES_DESC = "Y"
        const val EMERGENCY_EXIT_DESC = "EE"
        const val WINDOWLESS_DESC = "WL"
        const val BUBBLE_SEAT_DESC = "BU"
    }

    fun bindView(viewModel: BaseSeatViewModel, passengerId: String, position: Int) {
        val bassinetSeatStatus = if (viewModel.isBassinetAvailable) YES_DESC + BASSINET_DESC else NO_DESC + BASSINET_DESC
        val emergencyExitSeatStatus = if (viewModel.isEmergencyExitSeat) YES_DESC + EMERGENCY_EXIT_DESC else NO_DESC + EMERGENCY_EXIT_DESC
        val windowLessSeatStatus = if (viewModel.isWindowLessAvailable) YES_DESC + WINDOWLESS_DESC else NO_DESC + WINDOWLESS_DESC
        val bubbleSeatStatus = if (viewModel.isBubbleSeat) YES_DESC + BUBBLE_SEAT_DESC else NO_DESC + BUBBLE_SEAT_DESC
        // For seat 12A with only a bassinet, seatDetails is "12A_<zone string>_YBA_NEE_NWL_NBU",
        // giving a description prefixed with "seatButton_".
        val seatDetails = "${viewModel.seatNumber}_${viewModel.seatZone}_$bassinetSeatStatus" +
                "_${emergencyExitSeatStatus}_${windowLessSeatStatus}_$bubbleSeatStatus"
        // Describes the seat and its features, e.g. for UI tests
        itemView.contentDescription = SEAT_BUTTON_DESC + "_" + seatDetails
        // The lambda captures this bind's view model, passenger and position, so each rebind
        // replaces the previous handler.
        itemView.setOnClickListener { onSeatClicked(viewModel, passengerId, position) }

        // Selectable by this passenger: show the seat container, always set the initial, but show
        // it only when isPassengerSeatSelected is true.
        if (viewModel.availableSeatPaxIds.contains(passengerId)) {
            itemView.findViewById<FrameLayout>(R.id.seatSelectionSeatViewContainer).visibility(true)
            itemView.findViewById<FrameLayout>(R.id.seatSelectionNotAvailableContainer).visibility(false)
            itemView.findViewById<AppCompatTextView>(R.id.seatSelectionPassengerInitial).text = viewModel.passengerInitial
            itemView.findViewById<AppCompatTextView>(R.id.seatSelectionPassengerInitial).visibility(viewModel.isPassengerSeatSelected)
        } else {
            // Not selectable: a seat that is already selected shows the passenger's initial in
            // place of any icon; otherwise the bassinet image replaces the cross when a bassinet
            // is available.
            if (viewModel.isPassengerSeatSelected) {
                itemView.findViewById<AppCompatTextView>(R.id.seatSelectionNotAvailablePassengerInitial).text = viewModel.passengerInitial
                itemView.findViewById<AppCompatTextView>(R.id.seatSelectionNotAvailablePassengerInitial).visibility(true)
                itemView.findViewById<AppCompatImageView>(R.id.seatSelectionNotAvailableBassinetImage).visibility(false)
                itemView.findViewById<AppCompatImageView>(R.id.seatSelectionNotAvailableCrossImage).visibility(false)
            } else {
                // Clears the initial so a recycled view keeps no text from an earlier bind.
                itemView.findViewById<AppCompatTextView>(R.id.seatSelectionNotAvailablePassengerInitial).text = ""
                itemView.findViewById<AppCompatTextView>(R.id.seatSelectionNotAvailablePassengerInitial).visibility(false)
                itemView.findViewById<AppCompatImageView>(R.id.seatSelectionNotAvailableBassinetImage).visibility(viewModel.isBassinetAvailable)
                itemView.findViewById<AppCompatImageView>(R.id.seatSelectionNotAvailableCrossImage).visibility(!viewModel.isBassinetAvailable)
            }
            itemView.findViewById<FrameLayout>(R.id.seatSelectionSeatViewContainer).visibility(false)
            itemView.findViewById<FrameLayout>(R.id.seatSelectionNotAvailableContainer).visibility(true)
        }
        // The window-less indicator is handled in both states; its gravity comes from
        // windowLessAlignment, and the cast requires the indicator's parent to be a FrameLayout.
        if (viewModel.isWindowLessAvailable) {
            itemView.findViewById<AppCompatImageView>(R.id.seatSelectionWindowLessIndicator).visibility(true)
            (itemView.findViewById<AppCompatImageView>(R.id.seatSelectionWindowLessIndicator).layoutParams as FrameLayout.LayoutParams).gravity = viewModel.windowLessAlignment
        } else {
            itemView.findViewById<AppCompatImageView>(R.id.seatSelectionWindowLessIndicator)?.visibility(false)
        }
    }

    /**
     * Drops clicks from passengers not in availableSeatPaxIds and does nothing when the listener
     * is null; otherwise it forwards the passenger id and the position given at bind time.
     */
    protected fun onSeatClicked(viewModel: BaseSeatViewModel, passengerId: String, position: Int) {
        if (viewModel.availableSeatPaxIds.contains(passengerId)) {
            listener?.onSeatClicked(passengerId, position)
        }
    }

    /**
     * Maps false to GONE rather than INVISIBLE, so hidden views take no layout space.
     */
    private fun View.visibility(visible: Boolean) {
        this.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
