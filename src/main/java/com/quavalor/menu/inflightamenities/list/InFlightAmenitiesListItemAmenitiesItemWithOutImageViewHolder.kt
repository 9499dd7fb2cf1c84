/*
 * Binds an amenity row without an icon, showing the name and showing the description only when one
 * is present.
 */
package com.quavalor.menu.inflightamenities.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.menu.databinding.ViewInFlightAmenitiesListItemWithoutImageBinding

internal class InFlightAmenitiesListItemAmenitiesItemWithOutImageViewHolder(private val binding: ViewInFlightAmenitiesListItemWithoutImageBinding) : RecyclerView.ViewHolder(binding.root) {

  fun bindView(viewModel: InFlightAmenitiesListItemViewModel.ItemWithOutImage) {
    binding.amenitiesName.text = viewModel.itemName

    // GONE takes the description out of the layout so the row collapses; the text from an earlier
    // binding is left in place but not shown.
    if (viewModel.itemDescription.isNullOrEmpty()) {
      binding.amenitiesDescription.visibility = View.GONE
    } else {
      binding.amenitiesDescription.visibility = View.VISIBLE
      binding.amenitiesDescription.text = viewModel.itemDescription
    }

  }

}
