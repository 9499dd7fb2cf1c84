/*
 * Holds a fare amount with its currency code and an integer precision; the surcharge and seat
 * amounts may be null.
 */
package com.quavalor.msl.booking.payment

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class TotalFare(
        val creditCardSurchargeAmount: BigDecimal?,
        val seatAmount: List<BigDecimal>?,
        val amount: BigDecimal,
        val currencyCode: String,
        val precision: Int
)
