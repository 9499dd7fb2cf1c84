/*
 * Fills one airport row from its view model and sends taps anywhere on the row to the shared
 * callback.
 */
package com.quavalor.airport.ui.picker.list.airport

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quavalor.airport.ui.R
import com.quavalor.airport.ui.databinding.ViewAirportPickerAirportListBinding
import com.quavalor.airport.ui.picker.list.OnListItemClickedCallback

class AirportPickerAirportViewHolder(val binding: ViewAirportPickerAirportListBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(viewModel: AirportPickerAirportViewModel, onClickedCallback: OnListItemClickedCallback) {
        val airport = viewModel.airport

        // City and country go through a string resource format, so their order and separator come
        // from resources.
        val city = itemView.context.getString(R.string.city_list_city_country_format, airport.cityName, airport.countryName)
        binding.airportpickerAirportListItemCity.text = city
        binding.airportpickerAirportListItemAirport.text = airport.airportName
        binding.airportpickerAirportListItemCode.text = airport.airportCode

        // Both branches set visibility because a recycled holder still shows the previous row's
        // icon state.
        if (viewModel.isShowTrainIcon) {
            binding.airportpickerAirportListItemTrainIcon.visibility = View.VISIBLE
        } else {
            binding.airportpickerAirportListItemTrainIcon.visibility = View.GONE
        }


        // Replaces any earlier listener, so a recycled holder reports only the airport it is bound
        // to now.
        itemView.setOnClickListener({ onClickedCallback.onListItemClicked(airport) })
    }
}
