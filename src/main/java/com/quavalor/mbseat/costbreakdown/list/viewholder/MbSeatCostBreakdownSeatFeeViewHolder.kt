/*
 * Shows one seat-fee row of the cost breakdown list by copying a SeatFee item's seat type and
 * amount into the row's two views.
 */
package com.quavalor.mbseat.costbreakdown.list.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.mbseat.costbreakdown.list.MbSeatCostBreakdownListViewModel
import com.quavalor.mbseat.databinding.ViewMbSeatCostBreakdownSeatFeeBinding

class MbSeatCostBreakdownSeatFeeViewHolder(
    private val binding: ViewMbSeatCostBreakdownSeatFeeBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bindView(viewModel: MbSeatCostBreakdownListViewModel.SeatFee) {
        binding.mbSeatCostBreakdownSeatType.setText(viewModel.seatType)
        // The amount is set exactly as the item gives it, with no locale step here.
        binding.mbSeatCostBreakdownSeatFeeAmount.setText(viewModel.amount)
    }
}
