/*
 * Groups pnr and lastName with a paid-seat count and nested payment details: issuer, BigDecimal
 * amount, currency code and precision.
 */
package com.quavalor.msl.booking.getpnr.v2

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class GetPnrRequestV2(
  val pnr: String,
  val lastName: String,
  val numberOfPaidSeats: Int,
  val paymentDetails: PaymentDetails
) {
  @Keep
  data class PaymentDetails(
    val issuer: String,
    val amount: BigDecimal,
    val currencyCode: String,
    val precision: Int
  )
}
