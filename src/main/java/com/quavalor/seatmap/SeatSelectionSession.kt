/*
 * Holds seat-selection state as plain records: passengers keyed by id, the seat map's view models
 * and a column count, with nested records for each passenger and an optional infant.
 */
package com.quavalor.seatmap

import com.quavalor.seatmap.list.SeatMapViewModel
import com.quavalor.seatmap.list.legend.SeatPriceLegendViewModel
import com.quavalor.seatmap.list.seatnormal.SeatNormalViewModel

data class SeatSelectionSession(
    val passengers: Map<Int, Passenger>,
    var seatMapViewModels: List<SeatMapViewModel>?,
    var numberOfColumns: Int = 0
) {
    /**
     * Most fields are var, so an entry can be changed in place, which also changes its data-class
     * equals and hashCode.
     */
    data class Passenger(
        var passengerId: Int,
        var checkInFlightId: String,
        var firstName: String?,
        var lastName: String,
        var title: String,
        val seatPriceLegends: List<SeatMapData.SeatPriceLegend>?,
        var seatPriceLegendViewModel: SeatPriceLegendViewModel?,
        var seatOccupied: SeatNormalViewModel?,
        var seatSelected: SeatNormalViewModel?,
        var infantPassenger: InfantPassenger? = null
    )

    /**
     * An infant has no seat or legend fields of its own and is reached only through its adult's
     * infantPassenger.
     */
    data class InfantPassenger(
        var passengerId: Int,
        var firstName: String?,
        var lastName: String,
        var title: String
    )
}
