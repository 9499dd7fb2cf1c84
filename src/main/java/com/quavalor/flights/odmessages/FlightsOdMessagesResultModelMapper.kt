/*
 * Copies a service response into the app result model field by field, using one overloaded private
 * converter per nesting level and keeping message and redirection order.
 */
package com.quavalor.flights.odmessages

import com.quavalor.msl.flights.odmessages.FlightsOdMessagesResponse
import javax.inject.Inject

class FlightsOdMessagesResultModelMapper @Inject constructor() {

    private fun convert(from: FlightsOdMessagesResponse) = FlightsOdMessagesResult(
        from.messages.map { convert(it) }
    )

    private fun convert(from: FlightsOdMessagesResponse.Message) = FlightsOdMessagesResult.Message(
        from.title,
        from.description,
        from.redirections?.map { convert(it) }
    )

    private fun convert(from: FlightsOdMessagesResponse.Redirection) = FlightsOdMessagesResult.Redirection(
        from.underlineText,
        from.type,
        from.url
    )

    fun mapFrom(flightsOdMessagesResponse: FlightsOdMessagesResponse): FlightsOdMessagesResult =
        convert(flightsOdMessagesResponse)
}
