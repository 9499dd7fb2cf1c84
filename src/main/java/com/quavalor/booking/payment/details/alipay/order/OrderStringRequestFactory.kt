/*
 * Builds an AliPay order-string request from the values the booking session provider holds at the
 * moment createRequest is called, using the fare's total amount, its currency code and the first
 * flight's departure airport.
 */
package com.quavalor.booking.payment.details.alipay.order

import com.quavalor.booking.BookingSessionProvider
import com.quavalor.msl.booking.alipay.getorderstring.GetOrderStringRequest
import javax.inject.Inject

class OrderStringRequestFactory @Inject constructor(
    private val bookingSessionProvider: BookingSessionProvider
) {

  fun createRequest(): GetOrderStringRequest = GetOrderStringRequest(
      bookingSessionProvider.cslSession,
      bookingSessionProvider.pnrNumber,
      bookingSessionProvider.fareDetail.totalAmount,
      bookingSessionProvider.fareDetail.currency.code,
      bookingSessionProvider.firstFlight.departureAirportCode
  )
}
