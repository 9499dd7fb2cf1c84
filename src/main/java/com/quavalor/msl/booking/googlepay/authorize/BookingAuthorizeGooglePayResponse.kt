/*
 * Data class pairing a pnr with its AuthorizeDetails, giving value equality.
 */
package com.quavalor.msl.booking.googlepay.authorize

import androidx.annotation.Keep

@Keep
data class BookingAuthorizeGooglePayResponse(
    val pnr: String,
    val details: AuthorizeDetails
)
