/*
 * Holds one message type for a list of origin and destination airport pairs, so several routes
 * share one request.
 */
package com.quavalor.msl.bookingmessage.airtravelbubblemessage

import androidx.annotation.Keep

@Keep
data class AirTravelBubbleMessageRequestV2(
    val messageType: String,
    val ods: List<Ods>
) {
    @Keep
    data class Ods(
        val destinationAirportCode: String,
        val originAirportCode: String
    )
}
