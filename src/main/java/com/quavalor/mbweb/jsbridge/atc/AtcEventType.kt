/*
 * Supplies the bridge event type for the web page's backToMyTrip request.
 */
package com.quavalor.mbweb.jsbridge.atc

import com.quavalor.mobilefirst.jsbridge.JsBridgeEventType

class AtcEventType {

    companion object {
        val backToMyTrip: JsBridgeEventType
            get() {
                // The getter has no backing field, so addEventType runs on every access.
                return JsBridgeEventType.addEventType("backToMyTrip")
            }
    }
}
