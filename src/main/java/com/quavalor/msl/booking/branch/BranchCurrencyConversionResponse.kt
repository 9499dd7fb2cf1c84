/*
 * Pairs converted total and fare amounts; data-class equality treats 1.0 and 1.00 as unequal.
 */
package com.quavalor.msl.booking.branch

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class BranchCurrencyConversionResponse(
        val convertedTotalAmount: BigDecimal,
        val convertedFareAmount: BigDecimal
)
