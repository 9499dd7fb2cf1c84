/*
 * Turns the session's stored notices for one carrier into list view models. Title, description and
 * links are copied into each message row, and a fare-family row goes first when the session flag
 * is set.
 */
package com.quavalor.flights.odmessages.importantnotices.list

import com.quavalor.flights.odmessages.FlightsOdMessagesResult
import com.quavalor.flights.odmessages.FlightsOdMessagesSession
import com.quavalor.msl.flights.search.orb.v3.OrbFlightSearchCarrierType
import javax.inject.Inject

class ImportantNoticesListViewModelFactory @Inject constructor(
        private val flightsOdMessagesSession: FlightsOdMessagesSession
) {

    private fun getRedirectionList(redirections: List<FlightsOdMessagesResult.Redirection>?): List<ImportantNoticesListViewModel.Message.Redirection>? {
        // Null and empty input both give null, so a row never carries an empty link list.
        // Otherwise each link is copied field by field, in order.
        if (redirections != null && redirections.isNotEmpty()) {
            val list = mutableListOf<ImportantNoticesListViewModel.Message.Redirection>()
            redirections.forEach {
                list.add(ImportantNoticesListViewModel.Message.Redirection(it.underlineText, it.type, it.url))
            }
            return list
        }

        return null
    }

    fun generateViewModels(carrierType: OrbFlightSearchCarrierType): List<ImportantNoticesListViewModel> {
        // The when has no else branch, so every carrier type needs its own branch. SM reads the SQ
        // list.
        val messages = when (carrierType) {
            OrbFlightSearchCarrierType.SM -> flightsOdMessagesSession.flightsSQMessages
            OrbFlightSearchCarrierType.SA -> flightsOdMessagesSession.flightsSAMessages
            OrbFlightSearchCarrierType.OP -> flightsOdMessagesSession.flightsOPMessages
        }
        val viewModels = mutableListOf<ImportantNoticesListViewModel>()
        // For example, with the flag set and two stored messages, the result holds three rows,
        // with the fare-family row at index 0.
        if (flightsOdMessagesSession.shouldShowFareFamilyMessage) {
            viewModels.add(ImportantNoticesListViewModel.FareFamilyMessage())
        }
        messages.forEach { message ->
            viewModels.add(ImportantNoticesListViewModel.Message(message.title, message.description, getRedirectionList(message.redirections)))
        }
        return viewModels
    }
}
