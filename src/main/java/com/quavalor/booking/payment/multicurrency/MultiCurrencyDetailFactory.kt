/*
 * Turns an exchange-rate response into display rows, each holding a target currency's name and
 * code plus the total converted at that rate and formatted to the rate's decimal precision.
 * createDetails builds one row per rate, in response order; createDetail builds the same row for a
 * single rate.
 */
package com.quavalor.booking.payment.multicurrency

import com.quavalor.baseui.CurrencyFormatter
import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyDetail
import com.quavalor.msl.booking.payment.multicurrency.MultiCurrencyRateResponse

import java.math.BigDecimal

import javax.inject.Inject

class MultiCurrencyDetailFactory @Inject constructor(private val currencyFormatter: CurrencyFormatter) {

    fun createDetails(totalAmount: BigDecimal, multiCurrencyRateResponse: MultiCurrencyRateResponse): List<MultiCurrencyDetail> {
        return multiCurrencyRateResponse
                .exchangeRates
                .map {
                    MultiCurrencyDetail(
                            it.toCurrencyName,
                            it.toCurrencyCode,
                            formatAmount(totalAmount, it.exchangeRate, it.decimalPrecision))
                }
    }

    fun createDetail(totalAmount: BigDecimal, exchangeRate: MultiCurrencyRateResponse.ExchangeRate) = with(exchangeRate) {
        MultiCurrencyDetail(
                toCurrencyName,
                toCurrencyCode,
                formatAmount(totalAmount, this.exchangeRate, decimalPrecision))
    }

    /**
     * The converted amount is the plain BigDecimal product, so 100.00 at rate 0.75 gives 75.0000,
     * and that value is what the formatter receives along with decimalPrecision.
     */
    private fun formatAmount(totalAmount: BigDecimal, exchangeRateValue: BigDecimal, decimalPrecision: Int): String {
        val amount = totalAmount.multiply(exchangeRateValue)
        return currencyFormatter.format(amount, decimalPrecision)
    }
}
