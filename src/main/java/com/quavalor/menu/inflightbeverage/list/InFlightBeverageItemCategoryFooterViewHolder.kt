/*
 * Binds a category footer row, showing the footer text when it has content and hiding the view
 * otherwise.
 */
package com.quavalor.menu.inflightbeverage.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.menu.databinding.ViewInFlightBeverageListCategoryFooterBinding

class InFlightBeverageItemCategoryFooterViewHolder(
    private val binding: ViewInFlightBeverageListCategoryFooterBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(viewModel: InFlightBeverageItemListItemViewModel.CategoryFooter) {
        // isNullOrBlank treats whitespace-only text as absent, so such a footer hides the view;
        // the else branch restores VISIBLE because a reused holder may have been hidden.
        if (viewModel.footer.isNullOrBlank()) {
            binding.beveragesCategoryFooter.visibility = View.GONE
        } else {
            binding.beveragesCategoryFooter.visibility = View.VISIBLE
            binding.beveragesCategoryFooter.text = viewModel.footer
        }
    }
}
