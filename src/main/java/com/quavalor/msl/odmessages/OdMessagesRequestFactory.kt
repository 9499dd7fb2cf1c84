/*
 * Builds OdMessagesRequest values, choosing page names from the flow indicator and passing the
 * items through unchanged.
 */
package com.quavalor.msl.odmessages

import javax.inject.Inject

class OdMessagesRequestFactory @Inject constructor() {

    fun getRequest(odItems: List<OdItem>, flowIndicator: String): OdMessagesRequest {
        val pages = mutableListOf<String>()

        // Only ICE_FLOW adds the two tab pages; any other indicator still returns a request, with
        // no pages.
        when (flowIndicator) {
            FlowIndicator.ICE_FLOW -> {
                pages.add("ICE_NOTCHECKEDINTAB")
                pages.add("ICE_CHECKEDINTAB")
            }
        }

        return OdMessagesRequest(pages, odItems)
    }
}
