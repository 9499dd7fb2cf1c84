/*
 * Holds a request for flight messages: a flow name and flights listing airports, date, cabin
 * classes and flight numbers.
 */
package com.quavalor.msl.flights.odmessages

import androidx.annotation.Keep

@Keep
data class FlightsOdMessagesRequest(
    var flow: String,
    var flights: List<Flight>
) {
    data class Flight(
        var cabinClassCodes: List<String>,
        var originAirportCode: String,
        var destinationAirportCode: String,
        var departureDate: String,
        var flightNumbers: List<String>
    )
}
