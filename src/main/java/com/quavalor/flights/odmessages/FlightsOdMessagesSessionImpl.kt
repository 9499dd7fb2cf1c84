/*
 * Keeps three per-carrier notice lists and a fare-family flag in one injected singleton, so
 * whatever one caller stores here is what later readers, such as the notices list factory, see.
 */
package com.quavalor.flights.odmessages

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FlightsOdMessagesSessionImpl @Inject constructor() : FlightsOdMessagesSession {

    override var flightsSQMessages: List<FlightsOdMessagesResult.Message> = mutableListOf()
    override var flightsSAMessages: List<FlightsOdMessagesResult.Message> = mutableListOf()
    override var flightsOPMessages: List<FlightsOdMessagesResult.Message> = mutableListOf()
    override var shouldShowFareFamilyMessage: Boolean = false

    override fun clearSession() {
        flightsSQMessages = mutableListOf()
        flightsSAMessages = mutableListOf()
        flightsOPMessages = mutableListOf()
        shouldShowFareFamilyMessage = false
    }
}
