/*
 * Fills a RecyclerView subcategory header row from its view model, always setting the name and
 * either showing or collapsing the description.
 */
package com.quavalor.menu.inflightbeverage.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.menu.databinding.ViewInFlightBeverageListSubcategoryHeaderBinding

class InFlightBeverageItemSubCategoryHeaderViewHolder(private val binding: ViewInFlightBeverageListSubcategoryHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(viewModel: InFlightBeverageItemListItemViewModel.SubCategoryHeader) {
        binding.beveragesSubCategoryName.text = viewModel.name
        // Null or empty text collapses it; the else branch resets VISIBLE because a recycled
        // holder may still be GONE from an earlier row.
        if (viewModel.description.isNullOrEmpty()) {
            binding.beveragesSubCategoryDescription.visibility = View.GONE
        } else {
            binding.beveragesSubCategoryDescription.visibility = View.VISIBLE
            binding.beveragesSubCategoryDescription.text = viewModel.description
        }
    }
}
