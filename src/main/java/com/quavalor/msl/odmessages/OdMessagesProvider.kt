/*
 * Fetches OD messages for the given items, always building the request with the ICE flow and
 * returning the service's observable unchanged.
 */
package com.quavalor.msl.odmessages

import io.reactivex.Observable

import javax.inject.Inject

class OdMessagesProvider @Inject constructor(private val odMessagesRequestFactory: OdMessagesRequestFactory, private val odMessagesService: OdMessagesService) {
    fun getOdMessages(odItems: List<OdItem>): Observable<OdMessagesResponse> {
        val odMessagesRequest = odMessagesRequestFactory.getRequest(odItems, FlowIndicator.ICE_FLOW)
        return odMessagesService.getOdMessages(odMessagesRequest)
    }
}
