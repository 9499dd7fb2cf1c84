/*
 * Fills one recent-airport row from its view model. It shows a city line built from city and
 * country, the airport name and the code, and it shows or removes a train icon according to the
 * model's flag. A tap on the row container passes the bound airport to the shared click callback.
 */
package com.quavalor.airport.ui.picker.list.recentairports

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.airport.ui.R
import com.quavalor.airport.ui.databinding.ViewRecentAirportPickerAirportListBinding
import com.quavalor.airport.ui.picker.list.OnListItemClickedCallback

class RecentAirportPickerAirportViewHolder(val binding: ViewRecentAirportPickerAirportListBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(viewModel: RecentAirportPickerAirportViewModel, onClickedCallback: OnListItemClickedCallback) {
        val airport = viewModel.airport

        val context = itemView.context
        val cityName = context.getString(R.string.city_list_city_country_format, airport.cityName, airport.countryName)
        val airportName = airport.airportName
        val airportCode = airport.airportCode

        binding.airportpickerRecentairportListItemCity.text = cityName
        binding.airportpickerRecentairportListItemAirport.text = airportName
        binding.airportpickerRecentairportListItemCode.text = airportCode

        // Both branches set visibility because recycled rows keep the last state. GONE also
        // releases the icon's space.
        if (viewModel.isShowTrainIcon) {
            binding.airportpickerRecentairportListTrainIcon.visibility = View.VISIBLE
        } else {
            binding.airportpickerRecentairportListTrainIcon.visibility = View.GONE
        }
        // The listener is replaced on every bind, so a recycled row reports its current airport
        // and not the one it showed before.
        binding.airportpickerRecentairportListContainer.setOnClickListener { onClickedCallback.onListItemClicked(airport) }
    }
}
