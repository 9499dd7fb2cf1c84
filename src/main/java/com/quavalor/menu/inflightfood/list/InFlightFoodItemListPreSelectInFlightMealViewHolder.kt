/*
 * Holds the pre-select meal row and passes taps on its button to the adapter's callback.
 */
package com.quavalor.menu.inflightfood.list

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.menu.databinding.ViewInFlightFoodItemListPreSelectInflightMealBinding

class InFlightFoodItemListPreSelectInFlightMealViewHolder(
    val binding: ViewInFlightFoodItemListPreSelectInflightMealBinding
) : RecyclerView.ViewHolder(binding.root) {

  fun bindView(callback : InFlightFoodItemListAdapter.OnPreSelectInFlightMealCallback) {
    // Each bind replaces the listener, so a recycled holder calls only the most recent callback.
    binding.preselectInflightMealBtn.setOnClickListener {
      callback.onPreSelectInFlightMealCallbackClicked()
    }
  }
}
