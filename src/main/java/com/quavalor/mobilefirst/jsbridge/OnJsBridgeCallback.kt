/*
 * Listener that requestToWeb stores under a callback id.
 */
package com.quavalor.mobilefirst.jsbridge

interface OnJsBridgeCallback {
    fun onCallBack(payload: JsBridgePayload)
}
