/*
 * The contract the ATC bridge uses to pass a backToMyTrip request to its handler, on top of the
 * base bridge events.
 */
package com.quavalor.mbweb.jsbridge.atc

import com.quavalor.mobilefirst.jsbridge.JsBridgeEventListener
import com.quavalor.mobilefirst.jsbridge.JsBridgePayload

interface AtcJsBridgeEventListener : JsBridgeEventListener {
    fun backToMyTrip(payload: JsBridgePayload)
}
