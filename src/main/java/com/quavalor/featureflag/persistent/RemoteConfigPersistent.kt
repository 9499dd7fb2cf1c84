/*
 * Contract for three stored remote-config JSON snapshots (cached, debug and default), a debug-mode
 * switch, and a setter for each snapshot.
 */
package com.quavalor.featureflag.persistent

import com.google.gson.JsonObject

interface RemoteConfigPersistent {

    var debugMode: Boolean
    val cachedResponse: JsonObject
    val debugResponse: JsonObject
    val default: JsonObject

    fun saveResponseToCache(response: JsonObject)
    fun setDebugResponse(response: JsonObject): JsonObject
    fun setDefaultResponse(response: JsonObject)
}
