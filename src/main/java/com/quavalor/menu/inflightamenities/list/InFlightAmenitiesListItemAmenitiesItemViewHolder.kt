/*
 * Binds an amenity row that has an icon: the name, an optional description and a drawable resource
 * for the icon view.
 */
package com.quavalor.menu.inflightamenities.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.menu.databinding.ViewInFlightAmenitiesListItemWithImageBinding

internal class InFlightAmenitiesListItemAmenitiesItemViewHolder(private val binding: ViewInFlightAmenitiesListItemWithImageBinding) : RecyclerView.ViewHolder(binding.root) {

  fun bindView(viewModel: InFlightAmenitiesListItemViewModel.Item) {
    binding.amenitiesName.text = viewModel.itemName

    // A null or empty description uses INVISIBLE, so the view keeps its space in the layout; the
    // row without an image uses GONE instead.
    if (viewModel.itemDescription.isNullOrEmpty()) {
      binding.amenitiesDescription.visibility = View.INVISIBLE
    } else {
      binding.amenitiesDescription.visibility = View.VISIBLE
      binding.amenitiesDescription.text = viewModel.itemDescription
    }

    binding.amenitiesIcon.setImageResource(viewModel.itemIcon)
  }

}
