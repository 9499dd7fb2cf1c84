/*
 * Binds the fixed "Anywhere" row of the airport picker: tapping the row sends a placeholder
 * Airport to the shared list click callback, the same way real airport rows send theirs.
 */
package com.quavalor.airport.ui.picker.list.anywhere

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.airport.ui.databinding.ViewAirportPickerAnywhereListBinding
import com.quavalor.airport.ui.picker.list.OnListItemClickedCallback
import com.quavalor.msl.airport.Airport

class AirportPickerAnywhereItemViewHolder(val binding: ViewAirportPickerAnywhereListBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Built again on each read, so every tap passes a new Airport whose third argument is
     * "Anywhere", with all flags false and both lists empty.
     */
    private val anywhereAirport: Airport
        get() = Airport(
                "",
                "",
                "Anywhere",
                "",
                "",
                false,
                false,
                false,
                emptyList(),
                emptyList()
        )

    fun bindView(onClickedCallback: OnListItemClickedCallback) {
        itemView.setOnClickListener { onClickedCallback.onListItemClicked(anywhereAirport) }
    }
}
