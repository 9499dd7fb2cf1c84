/*
 * Feeds a RecyclerView a mixed list of airport picker rows: headers, airports, recent airports and
 * an anywhere row. getItemViewType returns each row view model's integer type. RecyclerView passes
 * that type to onCreateViewHolder, which inflates the matching binding and holder.
 * onBindViewHolder then casts both model and holder by that same type. setItems swaps in a whole
 * new list, and the click callback must be set before any clickable row binds.
 */
package com.quavalor.airport.ui.picker.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.airport.ui.databinding.ViewAirportPickerAirportListBinding
import com.quavalor.airport.ui.databinding.ViewAirportPickerAirportListHeaderBinding
import com.quavalor.airport.ui.databinding.ViewAirportPickerAnywhereListBinding
import com.quavalor.airport.ui.databinding.ViewRecentAirportPickerAirportListBinding
import com.quavalor.airport.ui.picker.list.AirportPickerListViewType.Companion.AIRPORT
import com.quavalor.airport.ui.picker.list.AirportPickerListViewType.Companion.ANYWHERE
import com.quavalor.airport.ui.picker.list.AirportPickerListViewType.Companion.HEADER
import com.quavalor.airport.ui.picker.list.AirportPickerListViewType.Companion.RECENT_AIRPORT
import com.quavalor.airport.ui.picker.list.airport.AirportPickerAirportViewHolder
import com.quavalor.airport.ui.picker.list.airport.AirportPickerAirportViewModel
import com.quavalor.airport.ui.picker.list.anywhere.AirportPickerAnywhereItemViewHolder
import com.quavalor.airport.ui.picker.list.header.AirportPickerHeaderViewHolder
import com.quavalor.airport.ui.picker.list.header.AirportPickerHeaderViewModel
import com.quavalor.airport.ui.picker.list.recentairports.RecentAirportPickerAirportViewHolder
import com.quavalor.airport.ui.picker.list.recentairports.RecentAirportPickerAirportViewModel

class AirportListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 and nothing is drawn until setItems runs.
     */
    private var viewModels: List<AirportPickerListViewModel> = emptyList()
    /**
     * Read only when airport, recent airport or anywhere rows bind; binding one before
     * setOnListItemClickedCallback throws UninitializedPropertyAccessException, while headers
     * never touch it.
     */
    private lateinit var onListItemClickedCallback: OnListItemClickedCallback

    override fun getItemViewType(position: Int): Int =
        viewModels[position].type

    override fun getItemCount(): Int =
            viewModels.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = viewModels[position]
        // These casts rely on each view model's type matching its class; a model reporting AIRPORT
        // that is not an AirportPickerAirportViewModel fails with ClassCastException.
        when (viewModel.type) {
            HEADER -> {
                val header: AirportPickerHeaderViewModel = viewModel as AirportPickerHeaderViewModel
                (holder as AirportPickerHeaderViewHolder).bindView(header.title)
            }
            AIRPORT -> {
                val airport = viewModel as AirportPickerAirportViewModel
                (holder as AirportPickerAirportViewHolder).bindView(airport, onListItemClickedCallback)
            }
            RECENT_AIRPORT -> {
                val recentAirport = viewModel as RecentAirportPickerAirportViewModel
                (holder as RecentAirportPickerAirportViewHolder).bindView(recentAirport, onListItemClickedCallback)
            }
            ANYWHERE -> {
                (holder as AirportPickerAnywhereItemViewHolder).bindView(onListItemClickedCallback)
            }
            else -> throw IllegalStateException("Unknown type ${viewModel.type} for AirportListItemViewModel")
        }
    }

    /**
     * Inflating against parent with attachToParent false gives the row RecyclerView layout params
     * while leaving attachment to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> {
                val binding = ViewAirportPickerAirportListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AirportPickerHeaderViewHolder(binding)
            }
            AIRPORT -> {
                val binding = ViewAirportPickerAirportListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AirportPickerAirportViewHolder(binding)
            }
            RECENT_AIRPORT -> {
                val binding = ViewRecentAirportPickerAirportListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RecentAirportPickerAirportViewHolder(binding)
            }
            ANYWHERE -> {
                val binding = ViewAirportPickerAnywhereListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AirportPickerAnywhereItemViewHolder(binding)
            }

            else -> throw IllegalStateException("Unknown type $viewType for AirportListItemViewModel")
        }
    }

    /**
     * Keeps the given list and calls notifyDataSetChanged, so every visible row rebinds without
     * per-item diffing; going from 3 rows to 5 just makes getItemCount return 5.
     */
    fun setItems(viewModels: List<AirportPickerListViewModel>) {
        this.viewModels = viewModels
        notifyDataSetChanged()
    }

    /**
     * Each holder keeps the callback it was bound with, so a later call reaches only rows bound
     * afterwards.
     */
    fun setOnListItemClickedCallback(onListItemClickedCallback: OnListItemClickedCallback) {
        this.onListItemClickedCallback = onListItemClickedCallback
    }
}
