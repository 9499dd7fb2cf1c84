/*
 * Request body for bookingMessage, carrying only a message type string.
 */
package com.quavalor.msl.bookingmessage

import androidx.annotation.Keep

@Keep
data class BookingMessageRequest(val messageType: String)
