/*
 * Defines the MVP pair for the filter screen. View methods are render calls the presenter makes;
 * Presenter methods are the setup and user-event entry points the activity calls. setView has to
 * come before any other Presenter call, since every presenter path ends by rendering into the
 * view.
 */
package com.quavalor.parallel.faredeals.bestfare.listfilter

import com.quavalor.msl.airport.Airport

class BestFaresListFilterContract {
    interface View {
        // Destination
        fun showDestinationFilter(cityNameOrigin: String, cityNameArrival: String)
        fun showUpdatedCityNameOrigin(cityNameOrigin: String)
        fun showUpdatedCityNameArrival(cityNameArrival: String)
        fun showAirportPicker(airportPickerType: String, airportCode: String, category: String, airportList: List<Airport>)

        // Price Range Slider
        fun showPriceRangeFilter(minPrice: Int, maxPrice: Int, currencyCode: String, currentMinPrice: Int?, currentMaxPrice: Int?)

        // Cabin Class
        fun showCabinClassFilter(selectedClasses: List<String>)

        // Search Button
        fun showSearchButton(fareCount: Int)
    }

    interface Presenter {
        // set up
        fun setView(view: View)
        fun setUpFilterData()

        // onclick
        fun getAirportData(airportPickerType: String, category: String)
        fun onAirportSelected(airportPickerType: String, airport: Airport)
        fun onPriceFilterChange(minPrice: Int, maxPrice: Int)
        fun onCabinClassesUpdate(cabinClassCode: String, isChecked: Boolean)
        fun onSearchButtonClick()
        fun onClearFilterClicked()

        // clean temporary data that wasn't saved
        fun onDestroy()
    }
}
