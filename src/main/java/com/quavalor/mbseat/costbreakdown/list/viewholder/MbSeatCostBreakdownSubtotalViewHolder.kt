package com.quavalor.mbseat.costbreakdown.list.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.mbseat.costbreakdown.list.MbSeatCostBreakdownListViewModel
import com.quavalor.mbseat.databinding.ViewMbSeatCostBreakdownSectionSubtotalBinding

class MbSeatCostBreakdownSubtotalViewHolder(
    private val binding: ViewMbSeatCostBreakdownSectionSubtotalBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Closes one passenger's rows with the sum of that passenger's seat fees, already formatted.
     */
    fun bindView(viewModel: MbSeatCostBreakdownListViewModel.Subtotal) {
        binding.mbSeatCostBreakdownSubtotalAmount.setText(viewModel.subtotal)
    }
}
