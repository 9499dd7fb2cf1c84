/*
 * Fills a menu item row with its name and, when present, its description.
 */
package com.quavalor.menu.inflightsnacks.list

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.quavalor.menu.databinding.ViewInFlightSnacksListSubcategoryItemBinding
import com.quavalor.menu.inflightsnacks.list.InFlightSnacksListItemViewModel.SubCategoryItem

internal class InFlightSnacksListItemSubCategoryItemViewHolder(private val binding: ViewInFlightSnacksListSubcategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {

   fun bindView(viewModel: SubCategoryItem) {
      binding.itemName.text = viewModel.itemName
      // A blank check also hides descriptions made only of spaces. Visibility is reset in both
      // branches because holders are reused across rows.
      if (viewModel.itemDescription.isNullOrBlank()) {
         binding.itemDescription.isVisible = false
      } else {
         binding.itemDescription.isVisible = true
         binding.itemDescription.text = viewModel.itemDescription
      }
   }
}
