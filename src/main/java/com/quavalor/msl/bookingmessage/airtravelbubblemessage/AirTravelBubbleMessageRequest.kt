/*
 * Holds a message type plus one origin and one destination airport code.
 */
package com.quavalor.msl.bookingmessage.airtravelbubblemessage

import androidx.annotation.Keep

@Keep
data class AirTravelBubbleMessageRequest(
    val messageType: String,
    val originAirportCode: String,
    val destinationAirportCode: String
)
