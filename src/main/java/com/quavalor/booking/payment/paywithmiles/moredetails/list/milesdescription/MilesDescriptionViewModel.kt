/*
 * Data-free row whose type 2 makes the adapter show the miles description layout.
 */
package com.quavalor.booking.payment.paywithmiles.moredetails.list.milesdescription

import com.quavalor.booking.payment.paywithmiles.moredetails.list.MoreDetailsViewModel

class MilesDescriptionViewModel : MoreDetailsViewModel {

    override val type = 2
}
