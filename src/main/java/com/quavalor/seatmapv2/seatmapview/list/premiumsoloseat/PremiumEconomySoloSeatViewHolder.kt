/*
 * Binds one solo premium economy seat cell. After the base binding, it installs a click handler
 * that first calls onSeatClicked. Then, only when the passenger's seat is selected, it fires at
 * most one of five listeners, testing the three-flag bubble, windowless and emergency-exit case
 * first and the single emergency-exit flag last. Unlike the non-solo holder, it has no bassinet or
 * star indicators. Instead it shows the passenger initial only for a selected seat.
 */
package com.quavalor.seatmapv2.seatmapview.list.premiumsoloseat

import android.view.View
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionPremiumEconomySoloSeatBinding
import com.quavalor.seatmapv2.seatmapview.list.OnBubbleEmergencySeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnBubbleEmergencyWindowlessSeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnEmergencyAndWindowlessSeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnEmergencySeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnSeatClickedListener
import com.quavalor.seatmapv2.seatmapview.list.OnWindowLessSeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.base.BaseSeatViewHolder

class PremiumEconomySoloSeatViewHolder(
        private val binding: ViewSeatSelectionPremiumEconomySoloSeatBinding,
        listener: OnSeatClickedListener?,
        private val windowLessListener: OnWindowLessSeatClickListener,
        private val emergencySeatListener: OnEmergencySeatClickListener,
        private val emergencyAndWindowLessSeatListener: OnEmergencyAndWindowlessSeatClickListener,
        private val bubbleEmergencySeatClickListener: OnBubbleEmergencySeatClickListener,
        private val bubbleEmergencyWindowlessSeatClickListener: OnBubbleEmergencyWindowlessSeatClickListener
) : BaseSeatViewHolder(binding.root, listener) {

    fun bindView(viewModel: PremiumEconomySoloSeatViewModel, passengerId: String, position: Int) {
        super.bindView(viewModel, passengerId, position)

        // Replacing the listener on every bind keeps a reused cell from acting on an old seat's
        // view model or position.
        binding.root.setOnClickListener {
            onSeatClicked(viewModel, passengerId, position)

            // This is checked at click time, after onSeatClicked, so an unselected seat triggers
            // no flag listener.
            if (viewModel.isPassengerSeatSelected) {
                // The order decides which listener wins. An emergency-exit windowless seat that is
                // not a bubble seat reaches the emergency-and-windowless branch, never the plain
                // windowless one.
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

        // This is set on every bind, hiding the initial for unselected seats so that a reused cell
        // does not keep it.
        binding.seatSelectionPassengerInitial.visibility = when (viewModel.isPassengerSeatSelected) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }
}
