/*
 * Shows a disclaimer title for another airline's seats by filling a string resource's format slots
 * with the view model's code and name.
 */
package com.quavalor.seatmapv2.seatmapview.list.oalmessage

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.seatmapv2.seatmapview.R
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionOalMessageBinding

class OalMessageViewHolder (private val binding: ViewSeatSelectionOalMessageBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(viewModel: OalMessageViewModel) {
        // The code is passed before the name, so the resource's first placeholder gets the code.
        binding.seatSelectionOalDisclaimerTitle.text =
            String.format(
                binding.root.context.getString(R.string.seat_selection_star_oal_disclaimer_title),
                viewModel.airlineCode,
                viewModel.airlineName
        )
    }
}
