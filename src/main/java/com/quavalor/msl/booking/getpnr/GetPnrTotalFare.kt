/*
 * Holds a fare total as a BigDecimal amount, currency code and precision.
 */
package com.quavalor.msl.booking.getpnr

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class GetPnrTotalFare(
  val amount: BigDecimal,
  val currencyCode: String,
  val precision: Int
)
