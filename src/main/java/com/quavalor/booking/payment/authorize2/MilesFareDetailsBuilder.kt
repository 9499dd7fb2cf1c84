package com.quavalor.booking.payment.authorize2

import com.quavalor.booking.BookingSessionProvider
import com.quavalor.booking.payment.paywithmiles.AllocateMilesDetails
import com.quavalor.msl.booking.fds3dsauthorize.BookingPaymentFdsAuthorizeRequestSupportModel

import java.math.BigDecimal

import javax.inject.Inject

class MilesFareDetailsBuilder @Inject constructor(private val bookingSessionProvider: BookingSessionProvider) {

  /**
   * amount passes through as given (the model's sixth field) and may be null. The base total is recomputed from every
   * passenger, whatever their type; e.g. adult 120 plus child 80 gives 200.
   */
  fun buildFareDetails(amount: BigDecimal?, allocateMilesDetails: AllocateMilesDetails): BookingPaymentFdsAuthorizeRequestSupportModel.FareDetails =
    BookingPaymentFdsAuthorizeRequestSupportModel.FareDetails(
      adultFareAmount = allocateMilesDetails.sumPassengerFares("ADULT"),
      childFareAmount = allocateMilesDetails.sumPassengerFares("CHILD"),
      infantFareAmount = allocateMilesDetails.sumPassengerFares("INFANT"),
      currencyCode = bookingSessionProvider.fareDetail.currency.code,
      precision = bookingSessionProvider.fareDetail.currency.precision,
      creditCardSurchargeAmount = amount,
      seatAmount = allocateMilesDetails.collectSeatRemainingAmounts(),
      totalBaseFareAmount = allocateMilesDetails.sumAllPassengerFares()
    )

  // Remaining fare plus tax of all passengers of the given type, zero if there are none
  private fun AllocateMilesDetails.sumPassengerFares(travellerType: String): BigDecimal = passengers
    .filter { it.type == travellerType }
    .map { it.fareDetails.remainingAmount + it.taxDetails.remainingAmount }
    .fold(BigDecimal.ZERO, BigDecimal::add)

  /**
   * Passengers with no seat details are skipped. The list holds one amount per seat, in passenger
   * order, and is empty when no one has seats.
   */
  private fun AllocateMilesDetails.collectSeatRemainingAmounts() = passengers
    .filter { it.seatDetails != null }
    .flatMap { it.seatDetails!! }
    .map { it.remainingAmount }
    .toList()

  /**
   * Unlike sumPassengerFares, this applies no type filter, so passengers of any other type count
   * here too.
   */
  private fun AllocateMilesDetails.sumAllPassengerFares(): BigDecimal = passengers
    .map { it.fareDetails.remainingAmount + it.taxDetails.remainingAmount }
    .fold(BigDecimal.ZERO, BigDecimal::add)
}
