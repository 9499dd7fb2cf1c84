/*
 * App-side od messages model; @Keep stops shrinking tools from removing or renaming it, and a null
 * redirection list stays distinct from an empty one.
 */
package com.quavalor.flights.odmessages

import androidx.annotation.Keep

@Keep
data class FlightsOdMessagesResult(val messages: List<Message>) {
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
