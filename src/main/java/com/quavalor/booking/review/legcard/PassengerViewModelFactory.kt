/*
 * Builds one passenger card per cached passenger for a seat segment, wrapped in an Observable so
 * it can be zipped with other streams. Each cached passenger is checked against the segment's
 * selected passengers. A match gives a card with seat number, price and a selected or pending
 * status. Otherwise it gives a not-selected card with a zero amount and no seat.
 */
package com.quavalor.booking.review.legcard

import com.quavalor.baseui.CurrencyFormatter
import com.quavalor.booking.BookingSessionProvider
import com.quavalor.booking.costbreakdown.PassengerMatcher
import com.quavalor.baseui.passengerutils.NameFormatter
import com.quavalor.seatmap.SeatMapData
import com.quavalor.seatmap.SeatSelectedData
import com.quavalor.seatmap.v4.seatmap.SeatMapPassengerCacheProvider
import io.reactivex.Observable
import java.math.BigDecimal
import javax.inject.Inject

class PassengerViewModelFactory @Inject constructor(
  private val bookingSessionProvider: BookingSessionProvider,
  private val currencyFormatter: CurrencyFormatter,
  private val nameFormatter: NameFormatter,
  private val seatMapPassengerFinder: PassengerMatcher,
  private val passengerCacheProvider: SeatMapPassengerCacheProvider
) {

  /**
   * The list is built when this method is called, not on subscription, because Observable.just
   * receives an already computed value.
   */
  fun createPassengerViewModels(
    seatDataSegment: SeatSelectedData.Segment
  ): Observable<List<SeatSegmentCardPassengerViewModel>> =
    Observable.just(
      buildPassengerViewModels(seatDataSegment)
    )

  private fun buildPassengerViewModels(
    segment: SeatSelectedData.Segment
  ): List<SeatSegmentCardPassengerViewModel> {
    // The output's order and length follow the passenger cache, not the segment's selection list.
    val passengers = passengerCacheProvider.getPassengers()
    // The sequence stops at the first selected passenger the matcher accepts. A null seatDetail,
    // an empty list or no match falls through to the not-selected card.
    return passengers
      .map { passenger ->
        segment.seatDetail
          ?.passengers
          ?.asSequence()
          ?.mapNotNull { selectedPassenger -> seatMapPassengerFinder.matchPassenger(passenger, selectedPassenger) }
          ?.firstOrNull()
          ?.let { matchedPassenger -> createSelectedPassengerViewModel(matchedPassenger) }
          ?: createUnselectedPassengerViewModel(passenger)
      }.toList()
  }

  private fun createUnselectedPassengerViewModel(passenger: SeatMapData.Passenger) =
    SeatSegmentCardPassengerViewModel(
      passengerName = nameFormatter.getFullName("${passenger.getTitle()}.", passenger.getFirstName(), passenger.getLastName()),
      infantName = infantName(passenger),
      currency = bookingSessionProvider.fareDetail.currency.code,
      amount = "0.00",
      seatNumber = "",
      seatStatus = SeatStatus.NOT_SELECTED
    )

  private fun createSelectedPassengerViewModel(
    passenger: SeatSelectedData.Passenger
  ) =
    SeatSegmentCardPassengerViewModel(
      passengerName = nameFormatter.getFullName("${passenger.title}.", passenger.firstName, passenger.lastName),
      infantName = selectedInfantName(passenger),
      currency = bookingSessionProvider.fareDetail.currency.code,
      amount = formatAmount(passenger.seatStatus, passenger.amount),
      seatNumber = passenger.seatNumber,
      seatStatus = toSeatStatus(passenger.seatStatus)
    )

  /**
   * For example, a matched passenger with seatStatus false gets an empty amount and PENDING
   * status. With true, the passenger gets the amount formatted to two decimals and SELECTED.
   */
  private fun formatAmount(isSelected: Boolean, amount: BigDecimal) = when {
    !isSelected -> ""
    else -> formatCurrency(amount)
  }

  private fun toSeatStatus(isSelected: Boolean) = when {
    !isSelected -> SeatStatus.PENDING
    else -> SeatStatus.SELECTED
  }

  private fun formatCurrency(amount: BigDecimal) =
    currencyFormatter.format(amount, 2)

  /**
   * Both infant helpers give null when the passenger has no infant.
   */
  private fun selectedInfantName(passenger: SeatSelectedData.Passenger) =
    passenger.infantPassenger
      ?.let { infantPassenger -> nameFormatter.getInfantFullName(infantPassenger.firstName, infantPassenger.lastName) }

  private fun infantName(passenger: SeatMapData.Passenger) =
    passenger.getInfant()
      ?.let { infantPassenger ->
        nameFormatter.getInfantFullName(infantPassenger.getFirstName(), infantPassenger.getLastName())
      }
}
