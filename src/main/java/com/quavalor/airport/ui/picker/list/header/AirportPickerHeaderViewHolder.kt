/*
 * Holds a section header row of the airport picker list; bindView only writes the given title into
 * the header text, with no click handling.
 */
package com.quavalor.airport.ui.picker.list.header

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.airport.ui.databinding.ViewAirportPickerAirportListHeaderBinding

class AirportPickerHeaderViewHolder(val binding: ViewAirportPickerAirportListHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(title: String) {
        binding.airportpickerAirportListItemHeader.text = title
    }
}
