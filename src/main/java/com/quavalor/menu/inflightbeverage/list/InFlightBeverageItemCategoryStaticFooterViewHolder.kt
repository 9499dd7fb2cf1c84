/*
 * Wraps the category static footer layout in a view holder whose bindView sets nothing, so the row
 * shows the inflated layout unchanged.
 */
package com.quavalor.menu.inflightbeverage.list

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.menu.databinding.ViewInFlightBeverageListCategoryStaticFooterBinding

class InFlightBeverageItemCategoryStaticFooterViewHolder(
    binding: ViewInFlightBeverageListCategoryStaticFooterBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindView() {
        // nothing to do
    }
}
