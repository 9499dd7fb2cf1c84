/*
 * Shows a flight segment header in the cost breakdown list, built from a SeatSegment item as an
 * origin-destination line and a date.
 */
package com.quavalor.mbseat.costbreakdown.list.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.mbseat.R
import com.quavalor.mbseat.costbreakdown.list.MbSeatCostBreakdownListViewModel
import com.quavalor.mbseat.databinding.ViewMbSeatCostBreakdownSeatSegmentBinding

class MbSeatCostBreakdownSeatSegmentViewHolder(
    private val binding: ViewMbSeatCostBreakdownSeatSegmentBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bindView(viewModel: MbSeatCostBreakdownListViewModel.SeatSegment) {
        // The two city names fill the segment_od_info_format string resource, so their order and
        // wording come from the localized resource and not from this code.
        binding.mbSeatCostBreakdownSeatSegmentOd.setText(
            itemView.context.getString(
                R.string.segment_od_info_format,
                viewModel.originCityName,
                viewModel.destinationCityName
            )
        )
        // The date is shown as the item supplies it, with no formatting here.
        binding.mbSeatCostBreakdownSeatSegmentDate.setText(viewModel.date)
    }
}
