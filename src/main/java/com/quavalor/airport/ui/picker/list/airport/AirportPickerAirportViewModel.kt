/*
 * Wraps one airport together with whether its row shows a train icon.
 */
package com.quavalor.airport.ui.picker.list.airport

import com.quavalor.airport.ui.picker.list.AirportPickerListViewModel
import com.quavalor.airport.ui.picker.list.AirportPickerListViewType
import com.quavalor.msl.airport.Airport

class AirportPickerAirportViewModel(val airport: Airport, val isShowTrainIcon: Boolean) : AirportPickerListViewModel {
    override val type: Int
        /**
         * The fixed AIRPORT type routes this model to the airport holder.
         */
        @AirportPickerListViewType get() = AirportPickerListViewType.AIRPORT
}
