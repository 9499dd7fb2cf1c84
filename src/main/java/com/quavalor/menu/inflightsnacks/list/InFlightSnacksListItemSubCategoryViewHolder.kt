/*
 * Each bind replaces the heading text, so a recycled row shows the newest subcategory name; the
 * binding comes from the item view the holder was made with.
 */
package com.quavalor.menu.inflightsnacks.list

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.menu.databinding.ViewInFlightSnacksListSubcategoryBinding
import com.quavalor.menu.inflightsnacks.list.InFlightSnacksListItemViewModel.SubCategory

/**
 * The heading of a group of snacks.
 */
internal class InFlightSnacksListItemSubCategoryViewHolder(private val binding: ViewInFlightSnacksListSubcategoryBinding) : RecyclerView.ViewHolder(binding.root) {

   fun bindView(viewModel: SubCategory) {
      binding.subCategoryName.text = viewModel.subCategoryName
   }
}
