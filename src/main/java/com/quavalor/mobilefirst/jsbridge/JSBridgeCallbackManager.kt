/*
 * Process-wide holder for bridge callbacks keyed by callback id, plus the current payload and
 * loading event; obtained through getInstance and reset by clear.
 */
package com.quavalor.mobilefirst.jsbridge

import com.quavalor.mobilefirst.di.MfWebViewScope

@MfWebViewScope
class JSBridgeCallbackManager private constructor() {

    private val callbacks = mutableMapOf<String, OnJsBridgeCallback>()
    var currentJsBridgePayload = JsBridgePayload()
    var nativeLoadingEvent = JsBridgeEventType.hideLoadingSpinner

    fun addCallback(callbackId: String, callback: OnJsBridgeCallback) {
        callbacks[callbackId] = callback
    }

    fun getCallback(callbackId: String?): OnJsBridgeCallback? {
        return callbackId?.let { callbacks[it] }
    }

    /**
     * Returns the live backing map, not a copy, so later adds and clears show through it.
     */
    fun getAll(): Map<String, OnJsBridgeCallback> {
        return callbacks
    }

    fun clear() {
        callbacks.clear()
        currentJsBridgePayload = JsBridgePayload()
        // Dropping the instance makes the next getInstance build a fresh manager, while references
        // already held keep the cleared old one.
        instance = null
    }

    companion object {
        @Volatile private var instance: JSBridgeCallbackManager? = null
        fun getInstance() =
            instance ?: synchronized(this) {
                instance ?: JSBridgeCallbackManager().also { instance = it }
            }
    }
}
