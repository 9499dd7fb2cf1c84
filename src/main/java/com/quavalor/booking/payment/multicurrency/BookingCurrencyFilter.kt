/*
 * Filters a currency option against the fare currency, which is read from the booking session on
 * each call and compared to the option's code as an exact string.
 */
package com.quavalor.booking.payment.multicurrency

import com.quavalor.booking.BookingSessionProvider
import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyDetail

import javax.inject.Inject

class BookingCurrencyFilter @Inject constructor(private val sessionProvider: BookingSessionProvider) {

    // Returns null when the detail is in the booking's own fare currency.
    fun excludeBookingCurrency(multiCurrencyDetail: MultiCurrencyDetail): MultiCurrencyDetail? =
            if (sessionProvider.fareDetail.currency.code == multiCurrencyDetail.currencyCode) {
                null
            } else {
                // Any other code passes through unchanged, including one that differs only in
                // letter case.
                multiCurrencyDetail
            }
}
