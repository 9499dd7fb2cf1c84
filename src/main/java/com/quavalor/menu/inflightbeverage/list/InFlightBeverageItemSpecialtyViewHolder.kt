/*
 * Fills a Specialty row. The item type and its description each show only when non-null and
 * non-empty, and are hidden otherwise. Both branches set visibility every time, so a recycled
 * holder that hid or showed a view for an earlier row is reset to match this one.
 */
package com.quavalor.menu.inflightbeverage.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.menu.databinding.ViewInFlightBeverageListSpecialtyBinding

internal class InFlightBeverageItemSpecialtyViewHolder(
        private val binding: ViewInFlightBeverageListSpecialtyBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bindView(viewModel: InFlightBeverageItemListItemViewModel.Specialty) {
        if (viewModel.itemType.isNullOrEmpty()) {
            binding.beveragesSpecialtyItemType.visibility = View.GONE
        } else {
            binding.beveragesSpecialtyItemType.visibility = View.VISIBLE
            binding.beveragesSpecialtyItemType.text = viewModel.itemType
        }

        if (viewModel.itemTypeDescription.isNullOrEmpty()) {
            binding.beveragesSpecialtyItemTypeDescription.visibility = View.GONE
        } else {
            binding.beveragesSpecialtyItemTypeDescription.visibility = View.VISIBLE
            binding.beveragesSpecialtyItemTypeDescription.text = viewModel.itemTypeDescription
        }
    }
}
