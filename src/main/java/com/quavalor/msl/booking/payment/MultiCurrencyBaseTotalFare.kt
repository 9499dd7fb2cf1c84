/*
 * Fare amount and currency code, both nullable; precision defaults to 0 when the constructor omits
 * it.
 */
package com.quavalor.msl.booking.payment

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class MultiCurrencyBaseTotalFare(
    val amount: BigDecimal?,
    val currencyCode: String?,
    val precision: Int? = 0)
