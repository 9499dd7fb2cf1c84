/*
 * Fills a SubCategoryFooter row. The footer text view is hidden when the footer is null or empty,
 * and otherwise is shown with that text. Visibility is set on each bind, so recycled holders don't
 * keep an earlier state.
 */
package com.quavalor.menu.inflightbeverage.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.menu.databinding.ViewInFlightBeverageListSubcategoryFooterBinding

internal class InFlightBeverageItemSubCategoryFooterViewHolder(
        private val binding: ViewInFlightBeverageListSubcategoryFooterBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bindView(viewModel: InFlightBeverageItemListItemViewModel.SubCategoryFooter) {
        if (viewModel.footer.isNullOrEmpty()) {
            binding.beveragesSubCategoryFooter.visibility = View.GONE
        } else {
            binding.beveragesSubCategoryFooter.visibility = View.VISIBLE
            binding.beveragesSubCategoryFooter.text = viewModel.footer
        }
    }
}
