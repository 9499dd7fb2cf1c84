/*
 * Holds mutable od messages state shared through this interface: a fare family message flag, three
 * separate message lists, and clearSession.
 */
package com.quavalor.flights.odmessages

interface FlightsOdMessagesSession {

    var shouldShowFareFamilyMessage: Boolean
    var flightsSQMessages: List<FlightsOdMessagesResult.Message>
    var flightsSAMessages: List<FlightsOdMessagesResult.Message>
    var flightsOPMessages: List<FlightsOdMessagesResult.Message>

    fun clearSession()
}
