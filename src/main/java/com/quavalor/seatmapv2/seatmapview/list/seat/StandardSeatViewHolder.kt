/*
 * Binds a standard seat cell. The base class does the shared binding first. A click handler then
 * reports the tap through onSeatClicked and, if the seat's isPassengerSeatSelected flag is set,
 * fires at most one of five notice listeners chosen by the seat's bubble, windowless and
 * emergency-exit flags. The bassinet image is shown only when the seat offers a bassinet and that
 * flag is unset.
 */
package com.quavalor.seatmapv2.seatmapview.list.seat

import android.view.View
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionStandardSeatBinding
import com.quavalor.seatmapv2.seatmapview.list.OnBubbleEmergencySeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnBubbleEmergencyWindowlessSeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnEmergencyAndWindowlessSeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnEmergencySeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnSeatClickedListener
import com.quavalor.seatmapv2.seatmapview.list.OnWindowLessSeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.base.BaseSeatViewHolder

class StandardSeatViewHolder(
    private val binding: ViewSeatSelectionStandardSeatBinding,
    listener: OnSeatClickedListener?,
    private val windowLessListener: OnWindowLessSeatClickListener,
    private val emergencySeatListener: OnEmergencySeatClickListener,
    private val emergencyAndWindowLessSeatListener: OnEmergencyAndWindowlessSeatClickListener,
    private val bubbleEmergencySeatClickListener: OnBubbleEmergencySeatClickListener,
    private val bubbleEmergencyWindowlessSeatClickListener: OnBubbleEmergencyWindowlessSeatClickListener
) : BaseSeatViewHolder(binding.root, listener) {

    fun bindView(viewModel: StandardSeatViewModel, passengerId: String, position: Int) {
        super.bindView(viewModel, passengerId, position)
        // The click listener is replaced on every bind, so a recycled holder acts on the
        // viewModel, passengerId and position from its latest bindView call.
        binding.root.setOnClickListener {
            onSeatClicked(viewModel, passengerId, position)
            // The flag is read after onSeatClicked has run, so its value at click time decides
            // whether any notice listener fires.
            if (viewModel.isPassengerSeatSelected) {
                // Branches are tried in order and the first match wins, so combined cases come
                // before single ones. For example, a bubble emergency-exit seat that is not
                // windowless fires only the bubble emergency listener. A bubble seat that is not
                // an emergency exit fires the windowless listener if it is windowless, and
                // otherwise nothing.
                when {
                    viewModel.isBubbleSeat && viewModel.isWindowLessAvailable && viewModel.isEmergencyExitSeat -> {
                        bubbleEmergencyWindowlessSeatClickListener.onBubbleEmergencyWindowlessSeatClicked()
                    }
                    viewModel.isBubbleSeat && viewModel.isEmergencyExitSeat -> {
                        bubbleEmergencySeatClickListener.onBubbleEmergencySeatClicked()
                    }
                    viewModel.isWindowLessAvailable && viewModel.isEmergencyExitSeat -> {
                        emergencyAndWindowLessSeatListener.onEmergencyAndWindowlessSeatClicked()
                    }
                    viewModel.isWindowLessAvailable -> {
                        windowLessListener.onWindowLessSeatClicked()
                    }
                    viewModel.isEmergencyExitSeat -> {
                        emergencySeatListener.onEmergencySeatClicked()
                    }
                }
            }
        }
        // Visibility is computed once at bind time, so it reflects the flag before any later
        // click.
        binding.seatSelectionBassinetImage.visibility = if (viewModel.isBassinetAvailable && !viewModel.isPassengerSeatSelected) View.VISIBLE else View.GONE
    }
}
