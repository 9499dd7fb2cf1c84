/*
 * Adapter that renders trip listing rows in a RecyclerView, with the only supported view type
 * being 0, whose rows use the listing item layout and holder. Each model's own viewType chooses
 * the row, and any other value throws in both create and bind. The host must set both callbacks
 * before the first bind, because they are lateinit and every bind passes them to the holder.
 * setViewModels swaps in a new list and redraws every row.
 */
package com.quavalor.mytrips.contextualjourney.v2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.mytrips.MyTripsResources
import com.quavalor.mytrips.listing.MyTripsListingItemViewHolder
import com.quavalor.mytrips.listing.MyTripsListingItemViewModel
import com.quavalor.mytrips.listing.MyTripsListingViewModel
import javax.inject.Inject

class MyTripsContextualJourneyTripListAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list passed to setViewModels is stored as is, so later changes to it reach the
     * RecyclerView only through another setViewModels call.
     */
    private var viewModels: List<MyTripsListingViewModel> = ArrayList()
    /**
     * This is read on every bind, so reading it before its setter runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemClickCallBack: MyTripsListingItemViewHolder.MoreActionListener
    private lateinit var removeItemCallBack: MyTripsListingItemViewHolder.RemoveListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(MyTripsResources.Layout2.view_my_trips_listing_item, parent, false)
                MyTripsListingItemViewHolder(view)
            }
            else -> throw IllegalStateException("Unknown type $viewType for MyTripsContextualJourneyTripListAdapter")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The model, not the position, decides the row type, so a model reporting any value other
        // than 0 makes creation and binding throw.
        return viewModels[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                val viewHolder = holder as MyTripsListingItemViewHolder
                // The cast assumes every model with viewType 0 is a MyTripsListingItemViewModel,
                // and any other model would throw ClassCastException here.
                val viewModel = viewModels[position] as MyTripsListingItemViewModel
                viewHolder.bind(viewModel)
                viewHolder.setMoreActionListener(itemClickCallBack)
                // The position stays with the holder until its next bind, and setViewModels
                // rebinds every row so the stored positions line up with the new list again.
                viewHolder.setRemoveListener(removeItemCallBack, position)
            }
            else -> throw IllegalStateException("Unknown type ${getItemViewType(position)} for MyTripsContextualJourneyTripListAdapter")
        }
    }

    override fun getItemCount(): Int {
        return viewModels.size
    }

    fun setViewModels(myTripsListingViewModels: List<MyTripsListingViewModel>) {
        viewModels = myTripsListingViewModels
        // No diff is computed, so every row is rebound even when only one item changed.
        notifyDataSetChanged()
    }

    fun setItemClickCallBack(itemClickCallBack: MyTripsListingItemViewHolder.MoreActionListener) {
        this.itemClickCallBack = itemClickCallBack
    }

    fun setRemoveItemCallBack(removeItemCallBack: MyTripsListingItemViewHolder.RemoveListener) {
        this.removeItemCallBack = removeItemCallBack
    }

}
