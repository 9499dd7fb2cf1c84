/*
 * Binds a first-class seat item: the base holder's seat binding runs first, then this holder sets
 * the bassinet icon's visibility and the container background from the view model.
 */
package com.quavalor.seatmapv2.seatmapview.list.firstclassseat

import android.view.View
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionFirstClassSeatBinding
import com.quavalor.seatmapv2.seatmapview.list.OnSeatClickedListener
import com.quavalor.seatmapv2.seatmapview.list.base.BaseSeatViewHolder

class FirstClassSeatViewHolder(private val binding: ViewSeatSelectionFirstClassSeatBinding,
                               listener: OnSeatClickedListener?)
    : BaseSeatViewHolder(binding.root, listener) {

    fun bindView(viewModel: FirstClassSeatViewModel, passengerId: String, position: Int) {
        super.bindView(viewModel, passengerId, position)

        // Visible only if a bassinet exists and this seat is not the passenger's selection;
        // available but selected gives GONE, which also frees its layout space.
        binding.seatSelectionBassinetImage.visibility = if (viewModel.isBassinetAvailable && !viewModel.isPassengerSeatSelected) View.VISIBLE else View.GONE
        binding.seatSelectionSeatViewContainer.setBackgroundResource(viewModel.bgColorId)
    }
}
