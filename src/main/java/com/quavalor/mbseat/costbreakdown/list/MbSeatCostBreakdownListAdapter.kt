/*
 * Shows a seat cost breakdown as a flat RecyclerView list of rows of mixed kinds. setViewModels
 * replaces the whole list and refreshes every row. Each row's enum viewType becomes its integer
 * view type through its ordinal. onCreateViewHolder turns that integer back into the enum and
 * inflates the matching binding and holder, and onBindViewHolder casts the holder to match the
 * row's subtype before binding.
 */
package com.quavalor.mbseat.costbreakdown.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.mbseat.costbreakdown.list.viewholder.MbSeatCostBreakdownGrandTotalViewHolder
import com.quavalor.mbseat.costbreakdown.list.viewholder.MbSeatCostBreakdownPassengerNameViewHolder
import com.quavalor.mbseat.costbreakdown.list.viewholder.MbSeatCostBreakdownSeatFeeViewHolder
import com.quavalor.mbseat.costbreakdown.list.viewholder.MbSeatCostBreakdownSeatSegmentViewHolder
import com.quavalor.mbseat.costbreakdown.list.viewholder.MbSeatCostBreakdownStaticViewHolder
import com.quavalor.mbseat.costbreakdown.list.viewholder.MbSeatCostBreakdownSubtotalViewHolder
import com.quavalor.mbseat.databinding.ViewMbSeatCostBreakdownGrandTotalBinding
import com.quavalor.mbseat.databinding.ViewMbSeatCostBreakdownSeatFeeBinding
import com.quavalor.mbseat.databinding.ViewMbSeatCostBreakdownSeatSegmentBinding
import com.quavalor.mbseat.databinding.ViewMbSeatCostBreakdownSectionPassengerNameBinding
import com.quavalor.mbseat.databinding.ViewMbSeatCostBreakdownSectionSubtotalBinding
import com.quavalor.mbseat.databinding.ViewMbSeatCostBreakdownTotalFeeHeaderBinding
import javax.inject.Inject

class MbSeatCostBreakdownListAdapter @Inject constructor() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setViewModels is called. The list passed in is
     * stored as given and is only ever replaced whole.
     */
    private var viewModels: List<MbSeatCostBreakdownListViewModel> = mutableListOf()

    override fun getItemCount(): Int {
        return viewModels.size
    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal follows the enum's declaration order, so a SeatFee row gives 2.
        // onCreateViewHolder reads the same enum back, so the two always agree even if the order
        // changes.
        return viewModels[position].viewType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast holds because a subtype's fixed viewType picks the holder class that was
        // created for it; for example SEAT_FEE creates a SeatFeeViewHolder. TotalFeeHeader falls
        // into else because its static holder has nothing to bind.
        when (val viewModel = viewModels[position]) {
            is MbSeatCostBreakdownListViewModel.PassengerName ->
                (holder as MbSeatCostBreakdownPassengerNameViewHolder)
                    .bindView(viewModel)
            is MbSeatCostBreakdownListViewModel.SeatFee ->
                (holder as MbSeatCostBreakdownSeatFeeViewHolder)
                    .bindView(viewModel)
            is MbSeatCostBreakdownListViewModel.SeatSegment ->
                (holder as MbSeatCostBreakdownSeatSegmentViewHolder)
                    .bindView(viewModel)
            is MbSeatCostBreakdownListViewModel.Subtotal ->
                (holder as MbSeatCostBreakdownSubtotalViewHolder)
                    .bindView(viewModel)
            is MbSeatCostBreakdownListViewModel.GrandTotal ->
                (holder as MbSeatCostBreakdownGrandTotalViewHolder)
                    .bindView(viewModel)
            else -> {
                // Do nothing
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // entries[viewType] undoes the ordinal from getItemViewType. The when covers every
        // constant with no else, so adding a view type will not compile until a branch is added
        // here.
        return when (MbSeatCostBreakdownListViewType.entries[viewType]) {
            // Uses the static holder because the header layout shows no row data.
            MbSeatCostBreakdownListViewType.TOTAL_FEE_HEADER ->
                MbSeatCostBreakdownStaticViewHolder(
                    ViewMbSeatCostBreakdownTotalFeeHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            MbSeatCostBreakdownListViewType.PASSENGER_NAME ->
                MbSeatCostBreakdownPassengerNameViewHolder(
                    ViewMbSeatCostBreakdownSectionPassengerNameBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            MbSeatCostBreakdownListViewType.SEAT_FEE ->
                MbSeatCostBreakdownSeatFeeViewHolder(
                    ViewMbSeatCostBreakdownSeatFeeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            MbSeatCostBreakdownListViewType.SEAT_SEGMENT ->
                MbSeatCostBreakdownSeatSegmentViewHolder(
                    ViewMbSeatCostBreakdownSeatSegmentBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            MbSeatCostBreakdownListViewType.SUBTOTAL ->
                MbSeatCostBreakdownSubtotalViewHolder(
                    ViewMbSeatCostBreakdownSectionSubtotalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
            MbSeatCostBreakdownListViewType.GRAND_TOTAL ->
                MbSeatCostBreakdownGrandTotalViewHolder(
                    ViewMbSeatCostBreakdownGrandTotalBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )
        }
    }

    /**
     * Suppresses the lint warning about a full refresh, which is accepted here because the list is
     * always replaced whole.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setViewModels(viewModels: List<MbSeatCostBreakdownListViewModel>) {
        this.viewModels = viewModels
        // Rebinds every visible row without diffing against the old list, so no item change
        // animations run.
        notifyDataSetChanged()
    }
}
