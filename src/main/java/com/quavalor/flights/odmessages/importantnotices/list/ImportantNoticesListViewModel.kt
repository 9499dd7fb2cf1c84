/*
 * Each subclass fixes its own view type, so the adapter picks a layout from viewType and binds by
 * subclass. A message with no links has null redirections.
 */
package com.quavalor.flights.odmessages.importantnotices.list

sealed class ImportantNoticesListViewModel(val viewType: ImportantNoticesListViewType) {
    class Message(
            val title: String,
            val description: String,
            val redirections: List<Redirection>?
    ) : ImportantNoticesListViewModel(ImportantNoticesListViewType.MESSAGE) {
        data class Redirection(val underlineText: String, val type: String, val url: String)
    }

    class FareFamilyMessage : ImportantNoticesListViewModel(ImportantNoticesListViewType.FARE_FAMILY_MESSAGE)
}
