/*
 * Pairs an exact BigDecimal surcharge amount with its currency code.
 */
package com.quavalor.msl.booking.payment

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class CreditCardSurcharge(
        val amount: BigDecimal,
        val currencyCode: String
)
