/*
 * Holds a currency code paired with fare and total amounts, kept as BigDecimal.
 */
package com.quavalor.msl.booking.branch

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
class BranchCurrencyConversionRequest(
        val currencyCode: String,
        val fareAmount: BigDecimal,
        val totalAmount: BigDecimal
)
