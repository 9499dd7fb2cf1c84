/*
 * Binds one tappable entry of the menu section. The view model's item type chooses the localized
 * label, the icon and a fixed English selection text. A click reports the type, menu id and that
 * text to the callback given at construction. Only the amenities entry takes its icon from data,
 * mapping the view model's amenitiesIcon name to a cabin-specific drawable.
 */
package com.quavalor.menu.inflightmenu.list

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.menu.R
import com.quavalor.menu.databinding.ViewInflightMenuListViewMenuItemBinding
import com.quavalor.menu.inflightamenities.AmenitiesIconType
import com.quavalor.menu.inflightmenu.InFlightMenuListItemType

class InFlightMenuListViewMenuItemViewHolder(
        private val binding: ViewInflightMenuListViewMenuItemBinding,
        private val onMenuItemClickedCallback: OnMenuItemClickedCallback
) : RecyclerView.ViewHolder(binding.root) {

    interface OnMenuItemClickedCallback {
        fun onMenuItemClickedCallback(inFlightMenuListItemType: InFlightMenuListItemType, menuId: String, menuSelectionText:String)
    }

    @DrawableRes
    private fun getAmenitiesIcon(amenitiesIconType: String?): Int {
        return if(amenitiesIconType == null){
            R.drawable.ic_digital_menu_amenity
        }
        else{
            when (AmenitiesIconType.valueOf(amenitiesIconType)) {
                AmenitiesIconType.JCLAmenitiesKitIcon -> R.drawable.ic_digital_menu_amenity_jcl
                AmenitiesIconType.FCLAmenitiesKitIcon -> R.drawable.ic_digital_menu_amenity_fcl
                else -> R.drawable.ic_digital_menu_amenity
            }
        }
    }

    private fun showViewMenuItem(label: String, @DrawableRes iconUrl: Int, viewMenuType: InFlightMenuListItemType, viewMenuId: String, menuSelectionText: String) {
        binding.viewMenuItemLabel.text = label
        binding.viewMenuItemIcon.setImageResource(iconUrl)
        // Replaces any listener from an earlier bind, so a recycled holder reports only the values
        // captured for its current item.
        binding.viewMenuItem.setOnClickListener {
            onMenuItemClickedCallback.onMenuItemClickedCallback(viewMenuType, viewMenuId, menuSelectionText)
        }
    }

    fun bindView(viewModel: InFlightMenuListItemViewModel.InFlightMenuListViewMenuItemViewModel) {
        val context = itemView.context

        when (viewModel.inFlightMenuListItemType) {
            InFlightMenuListItemType.IN_FLIGHT_FOOD -> {
                val label = context.getString(R.string.trip_details_inflight_menu_view_menu_inflight_food)
                // The last argument is a constant English text, not the localized label, so it
                // stays the same whatever language the resources use.
                showViewMenuItem(label, R.drawable.ic_digital_menu_meals, InFlightMenuListItemType.IN_FLIGHT_FOOD, viewModel.menuId, "Inflight Food")
            }
            InFlightMenuListItemType.IN_FLIGHT_BEVERAGES -> {
                val label = context.getString(R.string.trip_details_inflight_menu_view_menu_inflight_beverages)
                showViewMenuItem(label, R.drawable.ic_digital_menu_beverages, InFlightMenuListItemType.IN_FLIGHT_BEVERAGES, viewModel.menuId, "Inflight Beverages")
            }
            InFlightMenuListItemType.IN_FLIGHT_SNACKS -> {
                val label = context.getString(R.string.trip_details_inflight_menu_view_menu_inflight_snacks)
                showViewMenuItem(label, R.drawable.ic_digital_menu_snacks, InFlightMenuListItemType.IN_FLIGHT_SNACKS, viewModel.menuId, "Inflight Snacks")
            }
            InFlightMenuListItemType.IN_FLIGHT_AMENITIES -> {
                val label = context.getString(R.string.trip_details_inflight_menu_view_menu_inflight_amenities)
                showViewMenuItem(label, getAmenitiesIcon(viewModel.amenitiesIcon), InFlightMenuListItemType.IN_FLIGHT_AMENITIES, viewModel.menuId, "Inflight Amenities")
            }
        }
    }
}
