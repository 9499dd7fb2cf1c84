package com.quavalor.mobilefirst.jsbridge

/**
 * Marker interface for all JSBridge event data payloads.
 */
interface JsBridgeEventData
