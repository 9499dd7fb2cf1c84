/*
 * Binds the header row. Each of its three texts (header, cabin class and write-up) is shown only
 * when it is non-empty and is otherwise removed with GONE, so missing parts take no space.
 */
package com.quavalor.menu.inflightamenities.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.menu.databinding.ViewInFlightAmenitiesListHeaderBinding

internal class InFlightAmenitiesListItemHeaderViewHolder(private val binding: ViewInFlightAmenitiesListHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

  fun bindView(viewModel: InFlightAmenitiesListItemViewModel.Header) {
    // Visibility is set in both branches because holders are recycled: a holder last bound with a
    // header and now given null must be hidden again, and one last hidden must be made visible.
    if (viewModel.header.isNullOrEmpty()) {
      binding.amenitiesHeader.visibility = View.GONE
    } else {
      binding.amenitiesHeader.text = viewModel.header
      binding.amenitiesHeader.visibility = View.VISIBLE
    }
    if (viewModel.cabinClass.isNullOrEmpty()) {
      binding.amenitiesCabinClass.visibility = View.GONE
    } else {
      binding.amenitiesCabinClass.text = viewModel.cabinClass
      binding.amenitiesCabinClass.visibility = View.VISIBLE
    }
    if (viewModel.writeUp.isNullOrEmpty()) {
      binding.amenitiesWriteUp.visibility = View.GONE
    } else {
      binding.amenitiesWriteUp.text = viewModel.writeUp
      binding.amenitiesWriteUp.visibility = View.VISIBLE
    }
  }

}
