/*
 * Base and selected currency codes, a conversion rate and selected precision, all non-null.
 */
package com.quavalor.msl.booking.fds3dsauthorize

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
class CurrencyConversion(
    val baseCurrencyCode: String,
    val conversionRate: BigDecimal,
    val selectedCurrencyCode: String,
    val selectedPrecision: Int
)
