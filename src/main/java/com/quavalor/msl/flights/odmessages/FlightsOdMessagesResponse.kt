/*
 * Holds the returned messages, each with a title, a description and an optional list of
 * redirections giving underlined text, a type and a URL.
 */
package com.quavalor.msl.flights.odmessages

import androidx.annotation.Keep

@Keep
data class FlightsOdMessagesResponse(
    val messages: List<Message>
) {

    data class Message(
        val title: String,
        val description: String,
        val redirections: List<Redirection>?
    )


    data class Redirection(
        val underlineText: String,
        val type: String,
        val url: String
    )
}
