/*
 * Binds a category header row, always setting the header and cabin class text and showing the
 * write-up only when it is present.
 */
package com.quavalor.menu.inflightbeverage.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.menu.databinding.ViewInFlightBeverageListCategoryHeaderBinding

class InFlightBeverageItemCategoryHeaderViewHolder(
    private val binding: ViewInFlightBeverageListCategoryHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(viewModel: InFlightBeverageItemListItemViewModel.CategoryHeader) {
        binding.beveragesHeader.text = viewModel.header
        binding.beveragesCabinClass.text = viewModel.cabinClass

        // Unlike the footer's blank check, isNullOrEmpty lets a whitespace-only write-up show.
        // VISIBLE is reset for reused holders that were hidden.
        if (viewModel.writeUp.isNullOrEmpty()) {
            binding.beveragesWriteUp.visibility = View.GONE
        } else {
            binding.beveragesWriteUp.text = viewModel.writeUp
            binding.beveragesWriteUp.visibility = View.VISIBLE
        }
    }
}
