/*
 * Carries a list of exchange rates, one per target currency.
 */
package com.quavalor.msl.booking.payment.multicurrency

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class MultiCurrencyRateResponse(
    val exchangeRates: List<ExchangeRate>
) {
    /**
     * BigDecimal keeps each rate exact; decimal precision is stored per target currency.
     */
    @Keep
    data class ExchangeRate(
        val exchangeRate: BigDecimal,
        val toCurrencyCode: String,
        val toCurrencyName: String,
        val decimalPrecision: Int
    )
}
