/*
 * Holds a list of messages, each with its own text, link, link text and redirection type.
 */
package com.quavalor.msl.bookingmessage.airtravelbubblemessage

import androidx.annotation.Keep

@Keep
data class AirTravelBubbleMessageResponseV2(
    val airTravelBubbleMessages: List<AirTravelBubbleMessage>
) {
    /**
     * Each entry carries its own origin and destination codes, so it names the airport pair it
     * belongs to.
     */
    @Keep
    data class AirTravelBubbleMessage(
        val originAirportCode: String,
        val destinationAirportCode: String,
        val message: String,
        val url: String,
        val urlText: String,
        val urlRedirectionType: String
    )
}
