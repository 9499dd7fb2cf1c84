/*
 * Routes requests from the web page: backToMyTrip goes to the ATC listener, and every other event
 * type falls back to the base bridge's own handling.
 */
package com.quavalor.mbweb.jsbridge.atc

import com.quavalor.mobilefirst.jsbridge.JsBridgeImpl
import com.quavalor.mobilefirst.jsbridge.JsBridgePayload

class AtcJsBridgeImpl(
    private val eventListener: AtcJsBridgeEventListener
) : JsBridgeImpl(eventListener) {

    override fun handleRequestFromWeb(payload: JsBridgePayload) {

        when (payload.eventType) {
            AtcEventType.backToMyTrip -> eventListener.backToMyTrip(payload)
            else -> super.handleRequestFromWeb(payload)
        }
    }
}
