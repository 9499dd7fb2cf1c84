/*
 * Shows followed flights and a footer in a RecyclerView. It picks the layout and holder for each
 * row from the item's viewType: 0 is a flight row and 1 is the footer. setViewModels replaces the
 * whole backing list and refreshes. The create and bind steps then dispatch on the same numbers,
 * and flight rows get the injected click listener.
 */
package com.quavalor.flightstatus.following

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.flightstatus.R
import javax.inject.Inject

class FollowingFlightAdapter @Inject constructor(private val itemClickCallback: FollowingFlightViewHolder.OnItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this copy, so later changes to the caller's list are not seen until
     * setViewModels runs again.
     */
    private val viewModels = ArrayList<FollowingFlightListItem>()

    /**
     * Any viewType besides 0 or 1 throws here, before a holder exists.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // flight item
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_following_flight_select_flight_list_item, parent, false)
                FollowingFlightViewHolder(view)

            }
            // footer
            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_following_flight_select_flight_list_footer, parent, false)
                FollowingFlightFooterViewHolder(view)

            }
            else -> throw IllegalStateException("Unknown type $viewType for FlightStatusByRouteSelectFlightAdapter")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewModel = viewModels[position]

        when (getItemViewType(position)) {

            // This cast relies on every item reporting 0 being a FollowingFlightViewModel; another
            // item type with viewType 0 would fail here.
            0 -> (holder as FollowingFlightViewHolder)
                    .bind(viewModel as FollowingFlightViewModel, itemClickCallback)

            // The footer carries no data, so nothing is bound.
            1 -> {
            }

            else -> throw IllegalStateException("Unknown type ${getItemViewType(position)} for FlightStatusByRouteSelectFlightAdapter")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return viewModels[position].viewType
    }

    override fun getItemCount(): Int {
        return viewModels.size
    }

    fun setViewModels(viewModels: List<FollowingFlightListItem>) {
        this.viewModels.clear()
        this.viewModels.addAll(viewModels)
        // Every row is redrawn, with no per-item change animations.
        notifyDataSetChanged()
    }
}
