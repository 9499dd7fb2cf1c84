/*
 * Holds a message text and a link, with the link's display text and redirection type.
 */
package com.quavalor.msl.bookingmessage.airtravelbubblemessage

import androidx.annotation.Keep

@Keep
data class AirTravelBubbleMessageResponse(
    val message: String,
    val url: String,
    val urlText: String,
    val urlRedirectionType: String
)
