/*
 * Assembles the whole seat map list in a fixed order: compartment seat and facility items, then an
 * optional operating-airline message, then description items. Preselected passenger seats are
 * registered with the selection helper along the way. The list is built synchronously when
 * generate is called and is emitted once through Observable.just.
 */
package com.quavalor.seatmapv2.seatmapview.list

import com.quavalor.seatmapv2.seatmapview.common.SeatMapInputV2
import com.quavalor.seatmapv2.seatmapview.list.base.BaseSeatViewModel
import com.quavalor.seatmapv2.seatmapview.list.oalmessage.OalMessageViewModel
import com.quavalor.seatmapv2.seatmapview.support.CompartmentLocation
import com.quavalor.seatmapv2.seatmapview.support.PassengerSeatSelectionHelperV2
import io.reactivex.Observable
import javax.inject.Inject

class SeatSelectionViewModelFactory @Inject constructor(
        private val descriptionViewModelFactory: DescriptionViewModelFactory,
        private val seatSelectionHelperV2: PassengerSeatSelectionHelperV2,
        private val compartmentSeatViewModelFactory: CompartmentSeatViewModelFactory,
        private val oalSeatMapHelper: OalSeatMapHelper
) {
    fun generate(
            seatMapInputV2: SeatMapInputV2.Success,
            maxColumnCount: Int,
            compartmentLocation: CompartmentLocation = CompartmentLocation.M,
            enableCabinLegend: Boolean
    ): Observable<List<SeatMapViewModel>> {
        val viewModels = mutableListOf<SeatMapViewModel>()

        viewModels.addAll(compartmentSeatViewModelFactory.generate(seatMapInputV2, maxColumnCount, compartmentLocation, enableCabinLegend))

        // Indexes are taken before the message and description items are appended, so they remain
        // valid positions in the returned list.
        viewModels.forEachIndexed { index, viewModel ->
            if (viewModel is BaseSeatViewModel && viewModel.isPassengerSeatSelected) {
                seatSelectionHelperV2.setDefaultSeatSelection(viewModel.preSeatSelectedPassengerId, index)
            }
        }

        if (oalSeatMapHelper.isOalSeatMap(seatMapInputV2.dictionary.operatingAirlineCode)) {
            // The reference is the marketing airline code and the flight number joined by a space;
            // for example, codes XY and 123 give "XY 123".
            val airlineRef = "${seatMapInputV2.dictionary.marketingAirlineCode} ${seatMapInputV2.flight.flightNumber}"
            viewModels.add(OalMessageViewModel(airlineRef, seatMapInputV2.dictionary.airlineName))
        }
        // This is true when any compartment reports non-recline seats, and it is passed to the
        // description factory.
        val hasNonReclineSeat = seatMapInputV2.compartment.any { it.containsNonReclineSeats }
        viewModels.addAll(descriptionViewModelFactory.generate(
                seatMapInputV2.flight.cabinAmenity,
                seatMapInputV2.flight.getCabinClassCode(),
                hasNonReclineSeat,
                seatMapInputV2.dictionary.operatingAirlineCode))

        return Observable.just(viewModels)
    }
}
