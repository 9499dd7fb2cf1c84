/*
 * Keeps the binding given at construction. Each bindView call writes the name from a PassengerName
 * entry into that binding's text view, so a recycled holder shows only the latest entry's name.
 */
package com.quavalor.mbseat.costbreakdown.list.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.mbseat.costbreakdown.list.MbSeatCostBreakdownListViewModel
import com.quavalor.mbseat.databinding.ViewMbSeatCostBreakdownSectionPassengerNameBinding

class MbSeatCostBreakdownPassengerNameViewHolder(
    private val binding: ViewMbSeatCostBreakdownSectionPassengerNameBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Heads the rows of one passenger's seats with the passenger's name.
     */
    fun bindView(viewModel: MbSeatCostBreakdownListViewModel.PassengerName) {
        binding.mbSeatCostBreakdownPassengerName.setText(viewModel.passengerName)
    }
}
