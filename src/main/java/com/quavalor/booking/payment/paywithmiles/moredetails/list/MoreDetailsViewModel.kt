/*
 * Common row contract: type picks which view holder the adapter creates and binds for that row.
 */
package com.quavalor.booking.payment.paywithmiles.moredetails.list

interface MoreDetailsViewModel {
    val type: Int
}
