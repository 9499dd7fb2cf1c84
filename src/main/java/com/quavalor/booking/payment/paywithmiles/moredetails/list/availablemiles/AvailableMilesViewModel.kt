/*
 * Holds the already formatted text for the available miles row; type 0 selects its holder in the
 * adapter.
 */
package com.quavalor.booking.payment.paywithmiles.moredetails.list.availablemiles

import com.quavalor.booking.payment.paywithmiles.moredetails.list.MoreDetailsViewModel

class AvailableMilesViewModel(val miles: String, val isExpiryMilesAvailable: Boolean = false,
                              val expiryMiles: String? = null, val expiryDate: String? = null) : MoreDetailsViewModel {
    override val type = 0
}
