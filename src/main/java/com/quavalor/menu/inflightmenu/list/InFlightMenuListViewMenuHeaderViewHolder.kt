/*
 * Fills the header row of the menu section with a description and an icon whose visibility depends
 * on the outcome. A non-empty errorMessage from the view model wins over everything else.
 * Otherwise the header type selects success, unavailable or failure text, and on success the cabin
 * class code refines the message.
 */
package com.quavalor.menu.inflightmenu.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.menu.R
import com.quavalor.menu.databinding.ViewInflightMenuListViewMenuHeaderBinding
import com.quavalor.menu.inflightmenu.InFlightMenuListHeaderType

internal class InFlightMenuListViewMenuHeaderViewHolder(private val binding: ViewInflightMenuListViewMenuHeaderBinding)
    : RecyclerView.ViewHolder(binding.root) {

    /**
     * Overwrites the description only for cabin codes F, J, S and Y, with S and Y sharing one
     * resource. For any other code, including null, the text set before the call stays as it is.
     */
    private fun setDescriptionForCabinClass(viewMenuCabinClass: String?) {
        val context = itemView.context

        when (viewMenuCabinClass) {
            "F" -> {
                binding.viewMenuDescription.text = context.resources.getString(R.string.trip_details_inflight_menu_view_menu_available_fcl_text)
            }
            "J" -> {
                binding.viewMenuDescription.text = context.resources.getString(R.string.trip_details_inflight_menu_view_menu_available_jcl_text)
            }
            "S", "Y" -> {
                binding.viewMenuDescription.text = context.resources.getString(R.string.trip_details_inflight_menu_view_menu_available_sycl_text)
            }
        }
    }
    fun bindView(viewModel: InFlightMenuListItemViewModel.InFlightMenuListViewMenuHeaderViewModel) {
        val context = itemView.context

        // An empty string counts as no error, so "" falls through to the header-type branches just
        // like null.
        if (!viewModel.errorMessage.isNullOrEmpty()) {
            binding.viewMenuDescription.text = viewModel.errorMessage
            binding.viewMenuDescriptionIcon.visibility = View.VISIBLE
        } else {
            when (viewModel.headerType) {

                InFlightMenuListHeaderType.IN_FLIGHT_MENU_SUCCESS -> {
                    // Default success text set first, so a cabin code the next call does not
                    // recognise still shows a message; for example, code "W" keeps this text.
                    binding.viewMenuDescription.text = context.resources.getString(R.string.trip_details_inflight_menu_view_menu_available_sycl_text)
                    setDescriptionForCabinClass(viewModel.cabinClassCode)
                    binding.viewMenuDescriptionIcon.visibility = View.GONE
                }
                InFlightMenuListHeaderType.IN_FLIGHT_MENU_NOT_AVAILABLE -> {
                    binding.viewMenuDescription.text = context.resources.getString(R.string.trip_details_inflight_menu_view_menu_unavailable_text)
                    binding.viewMenuDescriptionIcon.visibility = View.VISIBLE
                }
                InFlightMenuListHeaderType.IN_FLIGHT_MENU_FAILURE -> {
                    binding.viewMenuDescription.text = context.resources.getString(R.string.trip_details_inflight_menu_view_menu_api_error_text)
                    binding.viewMenuDescriptionIcon.visibility = View.VISIBLE
                }
            }
        }
    }
}
