/*
 * Supplies the currency option rows for a total. It fetches rates from the payment service on
 * first use and keeps the response in memory for the loader's lifetime. loadDetails fills the
 * cache, while findDetail only reads it, so findDetail returns null until a fetch has succeeded. A
 * failed fetch becomes GenericFailure and leaves the cache empty, so the next call fetches again.
 */
package com.quavalor.booking.payment.multicurrency

import com.quavalor.booking.payment.MultiCurrencyState
import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyDetail
import com.quavalor.msl.booking.BookingPaymentService
import com.quavalor.msl.booking.payment.multicurrency.MultiCurrencyRateResponse

import io.reactivex.Observable

import java.math.BigDecimal

import javax.inject.Inject

class MultiCurrencyRateLoader @Inject constructor(private val bookingPaymentService: BookingPaymentService,
                                                  private val detailFactory: MultiCurrencyDetailFactory) {

    // Rates are fetched once and reused for later calls.
    private var cachedRates: MultiCurrencyRateResponse? = null

    fun loadDetails(totalAmount: BigDecimal, currencyCode: String): Observable<MultiCurrencyState> {
        return if (cachedRates != null) {
            // The currencyCode argument is not consulted on this path: the rates from the first
            // successful fetch are reused, and only the converted totals are recomputed.
            Observable.just(buildSuccess(totalAmount, cachedRates!!))
        } else {
            bookingPaymentService.getMultiCurrencyRates(currencyCode)
                    .map {
                        cachedRates = it
                        buildSuccess(totalAmount, it)
                    }
                    .onErrorReturnItem(MultiCurrencyState.GenericFailure)
        }
    }

    fun findDetail(totalAmount: BigDecimal, currencyCode: String): MultiCurrencyDetail? =
            cachedRates?.exchangeRates
                    ?.filter { it.toCurrencyCode == currencyCode }
                    ?.map { detailFactory.createDetail(totalAmount, it) }
                    ?.firstOrNull()

    private fun buildSuccess(totalAmount: BigDecimal, response: MultiCurrencyRateResponse): MultiCurrencyState =
            MultiCurrencyState.MultiCurrencySuccess(detailFactory.createDetails(totalAmount, response))
}
