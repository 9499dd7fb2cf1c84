/*
 * Binds a forward-zone seat item, and on tap first reports the seat click through the base holder.
 * Then, if the view model shows the passenger's seat as selected, it alerts one special-case
 * listener chosen from the seat's bubble, window-less and emergency-exit flags. The five listeners
 * are fixed at construction, while the view model is captured anew at each bind.
 */
package com.quavalor.seatmapv2.seatmapview.list.forwardzone

import android.view.View
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionForwardZoneBinding
import com.quavalor.seatmapv2.seatmapview.list.OnBubbleEmergencySeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnBubbleEmergencyWindowlessSeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnEmergencyAndWindowlessSeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnEmergencySeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnSeatClickedListener
import com.quavalor.seatmapv2.seatmapview.list.OnWindowLessSeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.base.BaseSeatViewHolder

class ForwardZoneSeatViewHolder(private val binding: ViewSeatSelectionForwardZoneBinding,
                                listener: OnSeatClickedListener?,
                                private val windowLessListener: OnWindowLessSeatClickListener,
                                private val emergencySeatListener: OnEmergencySeatClickListener,
                                private val emergencyAndWindowLessSeatListener: OnEmergencyAndWindowlessSeatClickListener,
                                private val bubbleEmergencySeatClickListener: OnBubbleEmergencySeatClickListener,
                                private val bubbleEmergencyWindowlessSeatClickListener: OnBubbleEmergencyWindowlessSeatClickListener)
    : BaseSeatViewHolder(binding.root, listener) {

    fun bindView(viewModel: ForwardZoneSeatViewModel, passengerId: String, position: Int) {
        super.bindView(viewModel, passengerId, position)
        // setOnClickListener replaces any earlier click listener on the root, so a recycled holder
        // reacts only for the view model of its latest bind.
        binding.root.setOnClickListener {
            onSeatClicked(viewModel, passengerId, position)
            // Checked after onSeatClicked, so it reads whatever selection state that call leaves;
            // an unselected seat fires no special listener.
            if (viewModel.isPassengerSeatSelected) {
                // The most specific combination is tested first, so at most one listener fires.
                // Example: bubble and window-less without emergency exit skips the first three
                // branches and reaches windowLessListener; a bubble seat with no other flag fires
                // none.
                if (viewModel.isBubbleSeat && viewModel.isWindowLessAvailable && viewModel.isEmergencyExitSeat) {
                    bubbleEmergencyWindowlessSeatClickListener.onBubbleEmergencyWindowlessSeatClicked()
                }
                else if (viewModel.isBubbleSeat && viewModel.isEmergencyExitSeat) {
                    bubbleEmergencySeatClickListener.onBubbleEmergencySeatClicked()
                }
                else if (viewModel.isWindowLessAvailable && viewModel.isEmergencyExitSeat) {
                    emergencyAndWindowLessSeatListener.onEmergencyAndWindowlessSeatClicked()
                }
                else if (viewModel.isWindowLessAvailable) {
                    windowLessListener.onWindowLessSeatClicked()
                }
                else if (viewModel.isEmergencyExitSeat) {
                    emergencySeatListener.onEmergencySeatClicked()
                }
            }
        }

        binding.seatSelectionBassinetImage.visibility = if (viewModel.isBassinetAvailable && !viewModel.isPassengerSeatSelected) View.VISIBLE else View.GONE
    }
}
