/*
 * Builds the seat selection result for one flight segment from the helper's current picks. An
 * empty pick map gives NoChange. Otherwise each pick is resolved to its seat view model by
 * position and to its passenger by id, then priced, and all picks are wrapped in Success with the
 * converted currency.
 */
package com.quavalor.seatmapv2.seatmapview

import com.quavalor.seatmapv2.seatmapview.common.Dictionary
import com.quavalor.seatmapv2.seatmapview.common.Passenger
import com.quavalor.seatmapv2.seatmapview.common.SeatMapResultV2
import com.quavalor.seatmapv2.seatmapview.list.SeatMapViewModel
import com.quavalor.seatmapv2.seatmapview.list.base.BaseSeatViewModel
import com.quavalor.seatmapv2.seatmapview.support.PassengerSeatSelectionHelperV2
import java.math.BigDecimal
import javax.inject.Inject

class SeatSelectionResultHelper @Inject constructor(private val seatSelectionHelperV2: PassengerSeatSelectionHelperV2) {

  private fun convert(currency: Dictionary.Currency) =
    SeatMapResultV2.Success.Currency(currency.code, currency.precision)

  /**
   * Throws NoSuchElementException when no passenger matches. This includes the default empty list
   * once any seat has been picked.
   */
  private fun findPassengerById(passengers: List<Passenger>, passengerId: String) =
    passengers.first { it.passengerId == passengerId }

  /**
   * Matches the seat zone against the passenger's price list. A missing list or a missing zone
   * prices the seat at zero.
   */
  private fun getSeatAmount(seatViewModel: BaseSeatViewModel, passenger: Passenger): BigDecimal =
    passenger.seatPrice?.find { it.type == seatViewModel.seatZone }?.amount ?: BigDecimal.ZERO

  fun getResult(segmentId: Int, seatViewModels: List<SeatMapViewModel>, passengers: List<Passenger> = emptyList(), currency: Dictionary.Currency): SeatMapResultV2 {
    val selectedSeatInfo = seatSelectionHelperV2.getCurrentSelectedSeatInfo()
    if (selectedSeatInfo.isEmpty()) {
      return SeatMapResultV2.NoChange(segmentId)
    }
    val seats = selectedSeatInfo.map { (id, seatInfo) ->
      val seat = seatViewModels[seatInfo.seatPosition] as BaseSeatViewModel
      val price = getSeatAmount(seat, findPassengerById(passengers, id))
      SeatMapResultV2.Success.Passenger(id, seat.seatNumber, price, seat.seatZone, seat.isEmergencyExitSeat)
    }
    return SeatMapResultV2.Success(segmentId, seats, convert(currency))
  }
}
