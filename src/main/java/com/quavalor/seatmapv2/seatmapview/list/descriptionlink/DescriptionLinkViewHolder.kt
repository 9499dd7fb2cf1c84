/*
 * Shows a description link row. Its text comes from a string resource, and a click passes the
 * model's link string to the listener.
 */
package com.quavalor.seatmapv2.seatmapview.list.descriptionlink

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.seatmapv2.seatmapview.databinding.ViewSeatSelectionDescriptionLinkBinding
import com.quavalor.seatmapv2.seatmapview.list.OnDescriptionLinkClickedListener

class DescriptionLinkViewHolder(private val binding: ViewSeatSelectionDescriptionLinkBinding,
                                val listener: OnDescriptionLinkClickedListener) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(viewModel: DescriptionLinkViewModel) {
        binding.seatSelectionDescriptionLink.setText(viewModel.linkTitle)
        // This handler is replaced on each bind, so a recycled row reports the link of its current
        // model.
        binding.root.setOnClickListener {
            listener.onLinkClicked(viewModel.link)
        }
    }

}
