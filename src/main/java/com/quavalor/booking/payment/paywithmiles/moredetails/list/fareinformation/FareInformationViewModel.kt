/*
 * Data for a fare row: a string resource id for the title, and miles and cash as preformatted
 * strings, with type code 4.
 */
package com.quavalor.booking.payment.paywithmiles.moredetails.list.fareinformation

import com.quavalor.booking.payment.paywithmiles.moredetails.list.MoreDetailsViewModel

class FareInformationViewModel(
    val title: Int,
    val miles: String,
    val currencyCode: String,
    val amount: String) : MoreDetailsViewModel {

    override val type: Int
        get() = 4
}
