/*
 * Fills a SpecialtyItem row's layout. The name is always set. The description and the "or" marker
 * show or hide depending on their values. The intensity container is rebuilt on each bind as
 * maxIntensity IntensityItemView children. Every view's visibility is set on each bind, so a
 * recycled holder never keeps state from the row it showed before.
 */
package com.quavalor.menu.inflightbeverage.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.menu.databinding.ViewInFlightBeverageListSpecialtyItemBinding
import com.quavalor.menu.util.IntensityItemView

internal class InFlightBeverageItemSpecialtyItemViewHolder(
        private val binding: ViewInFlightBeverageListSpecialtyItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bindView(viewModel: InFlightBeverageItemListItemViewModel.SpecialtyItem) {
        binding.beveragesSpecialtyItemName.text = viewModel.name

        if (viewModel.description.isNullOrEmpty()) {
            binding.beveragesSpecialtyItemDescription.visibility = View.GONE
        } else {
            binding.beveragesSpecialtyItemDescription.visibility = View.VISIBLE
            binding.beveragesSpecialtyItemDescription.text = viewModel.description
        }

        if (viewModel.orIndicator) {
            binding.beveragesSpecialtyItemOrIndicator.visibility = View.VISIBLE
        } else {
            binding.beveragesSpecialtyItemOrIndicator.visibility = View.GONE
        }

        // If either value is null, the whole intensity container is hidden and its old children
        // are left in place.
        if (viewModel.maxIntensity == null || viewModel.intensity == null) {
            binding.beveragesSpecialtyItemIntensity.visibility = View.GONE
        } else {
            val context = binding.root.context
            // Holders are reused, so without this clear the icons from the previous bind would
            // stay and the row would keep growing.
            binding.beveragesSpecialtyItemIntensity.removeAllViews()
            for (i in 0 until viewModel.maxIntensity) {
                val intensityItemView = IntensityItemView(context)
                // The first intensity icons get true and the rest get false. For example,
                // intensity 2 with maxIntensity 5 gives true, true, false, false, false.
                if (i < viewModel.intensity) {
                    intensityItemView.setIntensityIcons(true)
                } else {
                    intensityItemView.setIntensityIcons(false)
                }
                binding.beveragesSpecialtyItemIntensity.addView(intensityItemView)
            }

            binding.beveragesSpecialtyItemIntensity.visibility = View.VISIBLE
        }
    }
}
