/*
 * Binds one premium economy seat cell. It first runs the base binding. It then installs a click
 * handler that reports the click through onSeatClicked and, when the view model says the
 * passenger's seat is selected, notifies at most one of five listeners, chosen from the bubble,
 * windowless and emergency-exit flags. Last, it sets the bassinet image and the star, showing at
 * most one of them.
 */
package com.quavalor.seatmapv2.seatmapview.list.premiumseat

import android.view.View
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionPremiumEconomySeatBinding
import com.quavalor.seatmapv2.seatmapview.list.OnBubbleEmergencySeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnBubbleEmergencyWindowlessSeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnEmergencyAndWindowlessSeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnEmergencySeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnSeatClickedListener
import com.quavalor.seatmapv2.seatmapview.list.OnWindowLessSeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.base.BaseSeatViewHolder

class PremiumEconomySeatViewHolder(
        private val binding: ViewSeatSelectionPremiumEconomySeatBinding,
        listener: OnSeatClickedListener?,
        private val windowLessListener: OnWindowLessSeatClickListener,
        private val emergencySeatListener: OnEmergencySeatClickListener,
        private val emergencyAndWindowLessSeatListener: OnEmergencyAndWindowlessSeatClickListener,
        private val bubbleEmergencySeatClickListener: OnBubbleEmergencySeatClickListener,
        private val bubbleEmergencyWindowlessSeatClickListener: OnBubbleEmergencyWindowlessSeatClickListener
) : BaseSeatViewHolder(binding.root, listener) {

    fun bindView(viewModel: PremiumEconomySeatViewModel, passengerId: String, position: Int) {
        super.bindView(viewModel, passengerId, position)

        // Each bind replaces the previous click listener, so the lambda always uses this bind's
        // viewModel, passengerId and position.
        binding.root.setOnClickListener {
            onSeatClicked(viewModel, passengerId, position)

            // This flag is read when the click happens, after onSeatClicked has run, not when the
            // cell is bound.
            if (viewModel.isPassengerSeatSelected) {
                // The most specific combination is tested first. A seat that is bubble, windowless
                // and emergency exit fires only the three-flag listener. A bubble seat without the
                // emergency-exit flag falls through to the windowless branch or to none.
                if (viewModel.isBubbleSeat && viewModel.isWindowLessAvailable && viewModel.isEmergencyExitSeat) {
                    bubbleEmergencyWindowlessSeatClickListener.onBubbleEmergencyWindowlessSeatClicked()
                } else if (viewModel.isBubbleSeat && viewModel.isEmergencyExitSeat) {
                    bubbleEmergencySeatClickListener.onBubbleEmergencySeatClicked()
                } else if (viewModel.isWindowLessAvailable && viewModel.isEmergencyExitSeat) {
                    emergencyAndWindowLessSeatListener.onEmergencyAndWindowlessSeatClicked()
                } else if (viewModel.isWindowLessAvailable) {
                    windowLessListener.onWindowLessSeatClicked()
                } else if (viewModel.isEmergencyExitSeat) {
                    emergencySeatListener.onEmergencySeatClicked()
                }
            }
        }

        // Selection hides both indicators. Otherwise the bassinet wins over the star, so a seat
        // with both flags shows only the bassinet.
        if (viewModel.isPassengerSeatSelected) {
            binding.seatSelectionBassinetImage.visibility = View.GONE
            binding.seatSelectionPremiumEconomyJyyStar.visibility = View.GONE
        } else if (viewModel.isBassinetAvailable) {
            binding.seatSelectionBassinetImage.visibility = View.VISIBLE
            binding.seatSelectionPremiumEconomyJyyStar.visibility = View.GONE
        } else if (viewModel.showJyyIndicator) {
            binding.seatSelectionBassinetImage.visibility = View.GONE
            binding.seatSelectionPremiumEconomyJyyStar.visibility = View.VISIBLE
        } else {
            // Both views are hidden explicitly so that a reused cell does not keep an indicator
            // from the seat it showed before.
            binding.seatSelectionBassinetImage.visibility = View.GONE
            binding.seatSelectionPremiumEconomyJyyStar.visibility = View.GONE
        }
    }
}
