/*
 * Fills a food item row, hiding the name, description and icon each on its own when the model has
 * nothing for it.
 */
package com.quavalor.menu.inflightfood.list

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.menu.databinding.ViewInFlightFoodItemListFoodItemBinding

internal class InFlightFoodItemListFoodItemViewHolder(private val binding: ViewInFlightFoodItemListFoodItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(viewModel: InFlightFoodItemListItemViewModel.FoodItem) {
        val context = itemView.context

        // isNullOrBlank also hides whitespace-only names; both branches reset visibility since the
        // holder may have shown another item.
        if (viewModel.itemName.isNullOrBlank()) {
            binding.itemName.visibility = View.GONE
        } else {
            binding.itemName.visibility = View.VISIBLE
            binding.itemName.text = viewModel.itemName
        }

        if (viewModel.itemDescription.isNullOrBlank()) {
            binding.itemDescription.visibility = View.GONE
        } else {
            binding.itemDescription.visibility = View.VISIBLE
            binding.itemDescription.text = viewModel.itemDescription
        }

        // GONE frees the icon's space, unlike the legend row, which keeps it with INVISIBLE.
        if (viewModel.iconId != null) {
            binding.icon.visibility = View.VISIBLE
            binding.icon.setImageDrawable(ContextCompat.getDrawable(context, viewModel.iconId))
        } else {
            binding.icon.visibility = View.GONE
        }
    }
}
