/*
 * Adapts a list of SeatMapLegendViewModel items into RecyclerView rows. getItemViewType passes
 * each item's type to onCreateViewHolder, which inflates a matching layout and holder.
 * onBindViewHolder fills in data only for LEGEND rows; the other row types show static layouts.
 * setItems must be called to replace the list, and it redraws every row.
 */
package com.quavalor.seatmapv2.seatmapview.legend.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.seatmapv2.seatmapview.R
import com.quavalor.seatmapv2.seatmapview.legend.list.SeatMapLegendViewType.Companion.BASSINET_SEAT
import com.quavalor.seatmapv2.seatmapview.legend.list.SeatMapLegendViewType.Companion.LEGEND
import com.quavalor.seatmapv2.seatmapview.legend.list.SeatMapLegendViewType.Companion.NON_RECLINING_SEAT
import com.quavalor.seatmapv2.seatmapview.legend.list.SeatMapLegendViewType.Companion.NOT_AVAILABLE
import com.quavalor.seatmapv2.seatmapview.legend.list.SeatMapLegendViewType.Companion.WINDOWLESS_SEAT
import com.quavalor.seatmapv2.seatmapview.legend.list.legendview.LegendBassinetSeatViewHolder
import com.quavalor.seatmapv2.seatmapview.legend.list.legendview.LegendNonRecliningSeatViewHolder
import com.quavalor.seatmapv2.seatmapview.legend.list.legendview.LegendNotAvailableViewHolder
import com.quavalor.seatmapv2.seatmapview.legend.list.legendview.LegendViewHolder
import com.quavalor.seatmapv2.seatmapview.legend.list.legendview.LegendViewModel
import com.quavalor.seatmapv2.seatmapview.legend.list.legendview.LegendWindowlessSeatViewHolder
import javax.inject.Inject

class LegendAdapter @Inject constructor(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Starts empty, so the adapter shows nothing until setItems is called.
     */
    private var viewModels: List<SeatMapLegendViewModel> = emptyList()

    override fun getItemCount(): Int = viewModels.size

    /**
     * The item's SeatMapLegendViewType value doubles as the RecyclerView view type, which ties
     * each item to a holder class in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = viewModels[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = viewModels[position]
        holder.let {
            when (viewModel.type) {
                // Only LEGEND rows carry data to bind. Not-available, bassinet, windowless and
                // non-reclining rows need no binding, so no other branch exists.
                LEGEND -> (holder as LegendViewHolder).bindView(fetchViewModel(viewModel))
            }
        }
    }

    /**
     * A type with no branch here throws IllegalArgumentException. A new SeatMapLegendViewType
     * value therefore needs its own layout and holder added here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            LEGEND ->
                LegendViewHolder(getView(parent, R.layout.view_seat_map_legend_info))
            NOT_AVAILABLE ->
                LegendNotAvailableViewHolder(getView(parent, R.layout.view_seat_map_legend_not_available))
            BASSINET_SEAT ->
                LegendBassinetSeatViewHolder(getView(parent, R.layout.view_seat_map_legend_bassinet_seat))
            WINDOWLESS_SEAT ->
                LegendWindowlessSeatViewHolder(getView(parent, R.layout.view_seat_map_legend_windowless_seat))
            NON_RECLINING_SEAT ->
                LegendNonRecliningSeatViewHolder(
                    getView(
                        parent,
                        R.layout.view_seat_map_legend_non_reclining_seat
                    )
                )
            else -> throw IllegalArgumentException("Invalid viewType in seat map LegendAdapter")
        }
    }

    /**
     * Keeps a reference to the given list rather than building a new one. notifyDataSetChanged
     * rebinds all rows, since no diff is computed.
     */
    fun setItems(legendViewModels: List<SeatMapLegendViewModel>) {
        viewModels = legendViewModels
        notifyDataSetChanged()
    }

    /**
     * attachToRoot is false because RecyclerView attaches holder views itself. parent is still
     * passed so the inflated layout's parameters are resolved against it.
     */
    private fun getView(parent: ViewGroup, @LayoutRes layoutRes: Int): View =
        inflater.inflate(layoutRes, parent, false)

    /**
     * An item whose type is LEGEND must be a LegendViewModel, or this cast throws
     * ClassCastException.
     */
    private fun fetchViewModel(viewModel: SeatMapLegendViewModel): LegendViewModel {
        return viewModel as LegendViewModel
    }
}
