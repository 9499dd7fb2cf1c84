/*
 * Shows a selection's name and description, and hides each text view whose value is empty so the
 * row keeps no blank gap.
 */
package com.quavalor.menu.inflightfood.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.menu.databinding.ViewInFlightFoodItemListSelectionHeaderDetailsBinding
import com.quavalor.menu.inflightfood.list.InFlightFoodItemListItemViewModel.SelectionHeaderDetails

class InFlightFoodItemListSelectionHeaderDetailsViewHolder(
    private val binding: ViewInFlightFoodItemListSelectionHeaderDetailsBinding
) : RecyclerView.ViewHolder(binding.root) {

  fun bindView(viewModel: SelectionHeaderDetails) {
    // selectionName cannot be null, so only emptiness is checked, and an empty name sets the view
    // to GONE.
    if (viewModel.selectionName.isNotEmpty()) {
      binding.selectionName.visibility = View.VISIBLE
      binding.selectionName.text = viewModel.selectionName
    } else {
      binding.selectionName.visibility = View.GONE
    }

    // Visibility is set on both branches because a recycled holder keeps the state of its last
    // bind. When the view is hidden, its old text stays in place.
    if (viewModel.selectionDescription.isNullOrEmpty()) {
      binding.selectionDescription.visibility = View.GONE
    } else {
      binding.selectionDescription.visibility = View.VISIBLE
      binding.selectionDescription.text = viewModel.selectionDescription
    }
  }
}
