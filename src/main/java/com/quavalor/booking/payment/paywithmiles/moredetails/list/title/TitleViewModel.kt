/*
 * Title row data, held as a literal string rather than a resource id, with type code 1.
 */
package com.quavalor.booking.payment.paywithmiles.moredetails.list.title

import com.quavalor.booking.payment.paywithmiles.moredetails.list.MoreDetailsViewModel

class TitleViewModel(val title: String): MoreDetailsViewModel
{

    override val type: Int
        get() = 1
}
