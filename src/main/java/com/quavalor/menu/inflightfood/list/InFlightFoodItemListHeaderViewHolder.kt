/*
 * Fills the header row's title and cabin class, and shows the write-up only when it has text.
 */
package com.quavalor.menu.inflightfood.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.menu.databinding.ViewInFlightFoodItemListHeaderBinding

internal class InFlightFoodItemListHeaderViewHolder(private val binding: ViewInFlightFoodItemListHeaderBinding) : RecyclerView.ViewHolder(
        binding.root) {

    fun bindView(viewModel: InFlightFoodItemListItemViewModel.Header) {
        // Set unconditionally, so a recycled holder never keeps a previous header; only writeUp
        // may be hidden, by isNullOrEmpty.
        binding.header.text = viewModel.header
        binding.cabinClass.text = viewModel.cabinClass
        if (viewModel.writeUp.isNullOrEmpty()) {
            binding.writeUp.visibility = View.GONE
        }
        else {
            binding.writeUp.text = viewModel.writeUp
            binding.writeUp.visibility = View.VISIBLE
        }
    }
}
