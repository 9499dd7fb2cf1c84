/*
 * Row model that carries no data and is identified only by its type code, 5.
 */
package com.quavalor.booking.payment.paywithmiles.moredetails.list.divider

import com.quavalor.booking.payment.paywithmiles.moredetails.list.MoreDetailsViewModel

class DividerItem : MoreDetailsViewModel {
    override val type: Int
        get() = 5
}
