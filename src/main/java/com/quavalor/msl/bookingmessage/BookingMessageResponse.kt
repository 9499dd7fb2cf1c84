/*
 * Result of bookingMessage: message text plus a link, its label and its redirection type.
 */
package com.quavalor.msl.bookingmessage

import androidx.annotation.Keep

@Keep
data class BookingMessageResponse(
    val message: String,
    val url: String,
    val urlText: String,
    val urlRedirectionType: String
)
