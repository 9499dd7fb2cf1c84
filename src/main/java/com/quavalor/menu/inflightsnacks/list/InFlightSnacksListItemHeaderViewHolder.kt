/*
 * Fills a header row from a Header model, always showing the title and showing the write-up and
 * cabin class only when they have text.
 */
package com.quavalor.menu.inflightsnacks.list

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.quavalor.menu.databinding.ViewInFlightSnacksListHeaderBinding
import com.quavalor.menu.inflightsnacks.list.InFlightSnacksListItemViewModel.Header

internal class InFlightSnacksListItemHeaderViewHolder(
        private val binding: ViewInFlightSnacksListHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

  fun bindView(viewModel: Header) {
    binding.header.text = viewModel.header

    if (viewModel.writeUp.isNullOrEmpty()) {
      binding.writeUp.isVisible = false
    } else {
      // Set back to visible explicitly because a recycled holder may still be hidden from an
      // earlier row.
      binding.writeUp.isVisible = true
      binding.writeUp.text = viewModel.writeUp
    }

    if (viewModel.cabinClass.isNullOrEmpty()) {
      binding.cabinClass.isVisible = false
    } else {
      binding.cabinClass.isVisible = true
      binding.cabinClass.text = viewModel.cabinClass
    }
  }
}
