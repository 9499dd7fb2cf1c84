/*
 * Row data holding a currency code and an amount as strings, with type code 3.
 */
package com.quavalor.booking.payment.paywithmiles.moredetails.list.nonpayable

import com.quavalor.booking.payment.paywithmiles.moredetails.list.MoreDetailsViewModel

class NonPayableViewModel(
    val currencyCode: String,
    val amount: String) : MoreDetailsViewModel {

    override val type: Int
        get() = 3
}
