/*
 * Binds a business-seat row on top of the base seat holder, adding a click handler and setting the
 * bassinet icon's visibility.
 */
package com.quavalor.seatmapv2.seatmapview.list.busniessseat

import android.view.View
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionBusinessSeatBinding
import com.quavalor.seatmapv2.seatmapview.list.OnSeatClickedListener
import com.quavalor.seatmapv2.seatmapview.list.OnWindowLessSeatClickListener
import com.quavalor.seatmapv2.seatmapview.list.base.BaseSeatViewHolder

class BusinessSeatViewHolder(private val binding: ViewSeatSelectionBusinessSeatBinding,
                             listener: OnSeatClickedListener?,
                             private val windowLessListener: OnWindowLessSeatClickListener
) : BaseSeatViewHolder(binding.root, listener) {

    fun bindView(viewModel: BusinessSeatViewModel, passengerId: String, position: Int) {
        super.bindView(viewModel, passengerId, position)

        // This handler is set anew on each bind, so a recycled view reports its current model,
        // passenger and position. The seat click is reported before the window-less callback.
        binding.root.setOnClickListener {
            onSeatClicked(viewModel, passengerId, position)
            if (viewModel.isWindowLessAvailable) {
                windowLessListener.onWindowLessSeatClicked()
            }
        }
        // The icon shows only when a bassinet is offered and isPassengerSeatSelected is false. It
        // uses GONE, not INVISIBLE, so the hidden icon takes no space.
        binding.seatSelectionBassinetImage.visibility = if (viewModel.isBassinetAvailable && !viewModel.isPassengerSeatSelected) View.VISIBLE else View.GONE
    }

}
