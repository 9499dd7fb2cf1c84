/*
 * Base currency code, total and precision, plus an exchange rate callers must null-check.
 */
package com.quavalor.msl.booking.confirmpnr

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
class BaseCurrency(
    val baseCurrencyCode: String,
    val baseTotalAmount: BigDecimal,
    val basePrecision: Int,
    val exchangeRate: BigDecimal?
)
