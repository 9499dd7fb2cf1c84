/*
 * Wraps each detail in a view model, one for one and in the same order.
 */
package com.quavalor.booking.payment.multicurrency

import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyDetail
import com.quavalor.booking.payment.multicurrency.list.MultiCurrencyViewModel

import javax.inject.Inject

class MultiCurrencyViewModelFactory @Inject constructor() {

    fun toViewModels(multiCurrencyDetails: List<MultiCurrencyDetail>): List<MultiCurrencyViewModel> {
        // An empty input gives an empty list.
        return multiCurrencyDetails.map {
            MultiCurrencyViewModel(it)
        }
    }
}
