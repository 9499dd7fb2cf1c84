/*
 * Pairs an airport with whether its row shows a train icon, tagged view type 2 for recent-airport
 * rows.
 */
package com.quavalor.airport.ui.picker.list.recentairports

import com.quavalor.airport.ui.picker.list.AirportPickerListViewModel
import com.quavalor.msl.airport.Airport

class RecentAirportPickerAirportViewModel(val airport: Airport, val isShowTrainIcon: Boolean) : AirportPickerListViewModel {

    override val type: Int
        get() = 2
}
