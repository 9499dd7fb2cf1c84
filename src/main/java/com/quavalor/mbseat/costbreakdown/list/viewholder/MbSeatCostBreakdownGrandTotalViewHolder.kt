/*
 * Fills the grand-total row of the cost breakdown list with the currency label and amount from a
 * GrandTotal item.
 */
package com.quavalor.mbseat.costbreakdown.list.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.mbseat.costbreakdown.list.MbSeatCostBreakdownListViewModel
import com.quavalor.mbseat.databinding.ViewMbSeatCostBreakdownGrandTotalBinding

class MbSeatCostBreakdownGrandTotalViewHolder(
    private val binding: ViewMbSeatCostBreakdownGrandTotalBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bindView(viewModel: MbSeatCostBreakdownListViewModel.GrandTotal) {
        binding.mbSeatCostBreakdownGrandTotalCurrency.setText(viewModel.currency)
        // Unlike the currency, the amount is passed raw along with the locale instead of as ready
        // text.
        binding.mbSeatCostBreakdownGrandTotalAmount.setPrice(viewModel.grandTotal, viewModel.locale)
    }
}
