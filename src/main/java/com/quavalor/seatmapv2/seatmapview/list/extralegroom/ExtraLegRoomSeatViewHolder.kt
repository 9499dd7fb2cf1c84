/*
 * Binds an extra-legroom seat cell. Shared seat binding and the seat click itself go through
 * BaseSeatViewHolder. On top of that, a click on a seat the passenger holds notifies at most one
 * of five notice listeners, and the star indicator shows only for flagged seats the passenger does
 * not hold. The isPassengerSeatSelected check runs after onSeatClicked, so it sees whatever state
 * that call leaves.
 */
package com.quavalor.seatmapv2.seatmapview.list.extralegroom

import android.view.View
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionExtraLegRoomBinding
import com.quavalor.seatmapv2.seatmapview.list.OnBubbleEmergencySeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnBubbleEmergencyWindowlessSeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnEmergencyAndWindowlessSeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnEmergencySeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnSeatClickedListener
import com.quavalor.seatmapv2.seatmapview.list.OnWindowLessSeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.base.BaseSeatViewHolder

class ExtraLegRoomSeatViewHolder(
    private val binding: ViewSeatSelectionExtraLegRoomBinding,
    listener: OnSeatClickedListener?,
    private val windowLessListener: OnWindowLessSeatClickListener,
    private val emergencySeatListener: OnEmergencySeatClickListener,
    private val emergencyAndWindowLessSeatListener: OnEmergencyAndWindowlessSeatClickListener,
    private val bubbleEmergencySeatClickListener: OnBubbleEmergencySeatClickListener,
    private val bubbleEmergencyWindowlessSeatClickListener: OnBubbleEmergencyWindowlessSeatClickListener
) : BaseSeatViewHolder(binding.root, listener) {

    fun bindView(viewModel: ExtraLegRoomSeatViewModel, passengerId: String, position: Int) {
        super.bindView(viewModel, passengerId, position)
        // Set on each bind and replacing the previous listener, so the lambda captures the current
        // view model, passenger id and position.
        binding.root.setOnClickListener {
            onSeatClicked(viewModel, passengerId, position)
            if (viewModel.isPassengerSeatSelected) {
                // The order matters because the most specific combination is tested first. A
                // bubble, windowless, emergency seat fires only the three-flag listener and not
                // the emergency one as well. A bubble seat without an emergency exit falls through
                // to the windowless listener, or to none.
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

        binding.seatSelectionExtraLegJyyStar.visibility = if (viewModel.showJyyIndicator && !viewModel.isPassengerSeatSelected) View.VISIBLE else View.GONE
    }
}
