/*
 * Binds a non-recline seat cell. It hides the non-recline marker while the passenger's seat is
 * selected. On tap it runs the base click handling, then, if the seat is selected, notifies one of
 * six listeners picked from the seat's bubble, windowless and emergency-exit flags.
 */
package com.quavalor.seatmapv2.seatmapview.list.nonrecline

import android.view.View
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionNonReclineStandardSeatBinding
import com.quavalor.seatmapv2.seatmapview.list.OnBubbleEmergencySeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnBubbleEmergencyWindowlessSeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnEmergencyAndWindowlessSeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnNonReclineEmergencySeatListener
import com.quavalor.seatmapv2.seatmapview.list.OnNonReclineSeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.OnSeatClickedListener
import com.quavalor.seatmapv2.seatmapview.list.OnWindowLessSeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.base.BaseSeatViewHolder

class NonReclineSeatViewHolder(
    binding: ViewSeatSelectionNonReclineStandardSeatBinding,
    listener: OnSeatClickedListener?,
    private val windowLessListener: OnWindowLessSeatClickListener,
    private val emergencyAndWindowLessSeatListener: OnEmergencyAndWindowlessSeatClickListener,
    private val bubbleEmergencySeatClickListener: OnBubbleEmergencySeatClickListener,
    private val bubbleEmergencyWindowlessSeatClickListener: OnBubbleEmergencyWindowlessSeatClickListener,
    private val nonReclineEmergencySeatListener: OnNonReclineEmergencySeatListener,
    private val nonReclineSeatListener: OnNonReclineSeatClickListener
) : BaseSeatViewHolder(binding.root, listener) {

    /**
     * Kept as a typed field because the base class receives only the root view, and the image and
     * click target are reached through this binding.
     */
    private val binding = binding

    fun bindView(viewModel: NonReclineSeatViewModel, passengerId: String, position: Int) {
        super.bindView(viewModel, passengerId, position)
        binding.seatSelectionNonReclineImage.visibility =
            if (viewModel.isPassengerSeatSelected) View.GONE else View.VISIBLE


        // Replaces any listener from an earlier bind, so a recycled holder reacts only to the view
        // model it holds now.
        binding.root.setOnClickListener {
            onSeatClicked(viewModel, passengerId, position)
            // Checked after the base handler has run; when the seat is not selected, no specific
            // listener is told.
            if (viewModel.isPassengerSeatSelected) {
                when {

                    // Branches run from most flags to fewest, so each click fires only one
                    // listener. For example, a windowless bubble seat on an emergency exit stops
                    // here and never reaches the windowless or emergency branches below.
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

                        nonReclineEmergencySeatListener.onNonReclineEmergencySeatClicked()
                    }

                    else -> {
                        // Also reached by a bubble seat that is neither windowless nor an
                        // emergency-exit seat.
                        nonReclineSeatListener.onNonReclineSeatClicked()
                    }

                }
            }
        }
    }
}
