/*
 * Holds a static subcategory footer row in a RecyclerView, shown exactly as its layout inflates.
 */
package com.quavalor.menu.inflightbeverage.list

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.menu.databinding.ViewInFlightBeverageListSubcategoryStaticFooterBinding

class InFlightBeverageItemSubcategoryStaticFooterViewHolder(binding: ViewInFlightBeverageListSubcategoryStaticFooterBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Changes no views, so rebinding a recycled footer leaves it unchanged.
     */
    fun bindView() {

    }
}
