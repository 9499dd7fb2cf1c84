/*
 * Fills a description row from its model, where the title is a string resource, the message is
 * text, and the icon is set or cleared.
 */
package com.quavalor.seatmapv2.seatmapview.list.description

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionDescriptionBinding

class DescriptionViewHolder(private val binding: ViewSeatSelectionDescriptionBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(viewModel: DescriptionViewModel) {
        binding.seatSelectionDescriptionTitle.setText(viewModel.title)
        binding.seatSelectionDescriptionMessage.setText(viewModel.message)
        // -1 is the model's default. Clearing the drawable keeps a recycled row from showing a
        // previous icon.
        if (viewModel.icon != -1) {
            binding.seatSelectionDescriptionIcon.setImageResource(viewModel.icon)
        } else {
            binding.seatSelectionDescriptionIcon.setImageDrawable(null)
        }
    }
}
