/*
 * Data for the grand total row, with miles, currency code and amount all kept as strings, and type
 * code 6.
 */
package com.quavalor.booking.payment.paywithmiles.moredetails.list.grandtotal

import com.quavalor.booking.payment.paywithmiles.moredetails.list.MoreDetailsViewModel

class GrandTotalViewModel(
    val miles: String,
    val currencyCode: String,
    val amount: String) : MoreDetailsViewModel {

    override val type: Int
        get() = 6
}
