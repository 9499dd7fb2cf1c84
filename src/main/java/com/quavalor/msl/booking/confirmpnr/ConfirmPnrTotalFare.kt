/*
 * A standalone fare total with the same three fields as the nested TotalFare.
 */
package com.quavalor.msl.booking.confirmpnr

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class ConfirmPnrTotalFare(
  val amount: BigDecimal,
  val currencyCode: String,
  val precision: Int
)
