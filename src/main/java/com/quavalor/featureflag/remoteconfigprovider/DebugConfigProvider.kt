/*
 * Interface for reading the stored debug config, replacing it wholesale, and setting single debug
 * entries by key.
 */
package com.quavalor.featureflag.remoteconfigprovider

import com.google.gson.JsonObject

interface DebugConfigProvider {
    val debugResponse: JsonObject
    fun updateDebugResponse(response: JsonObject): JsonObject
    fun putDebugValueBoolean(key: String, value: Boolean)
    fun putDebugValueString(key: String, value: String)
}
