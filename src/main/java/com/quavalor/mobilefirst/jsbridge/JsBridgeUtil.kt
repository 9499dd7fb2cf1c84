/*
 * Converts payloads to and from JSON with a custom event type adapter and creates callback ids.
 */
package com.quavalor.mobilefirst.jsbridge

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.UUID
import javax.inject.Inject

class JsBridgeUtil @Inject constructor() {

    /**
     * Joins the prefix, a random UUID and the current time in milliseconds.
     */
    fun createCallbackId(): String =
        CALLBACK_ID_FORMAT + "_" + UUID.randomUUID() + "_ " + System.currentTimeMillis()

    fun fromJson(jsonData: String): JsBridgePayload {

        return try {
            // Empty input makes Gson return null, so the !! throws and, like any parse error,
            // yields a default payload.
            GsonBuilder()
                .registerTypeAdapter(JsBridgeEventType::class.java,
                    JsBridgeEventType.EventTypeDeserializer())
                .create().fromJson(jsonData, JsBridgePayload::class.java)!!
        } catch (e: Exception) {
            JsBridgePayload()
        }
    }

    fun <T : JsBridgeEventData> jsBridgeEventData(payload: JsBridgePayload, clazz: Class<T>): T {
        // Parse errors here are not caught and reach the caller.
        return Gson().fromJson(payload.data, clazz)
    }

    fun toJson(payload: JsBridgePayload): String {
        // On failure the empty string is returned and sent to the web.
        return try {
            GsonBuilder()
                .registerTypeAdapter(JsBridgeEventType::class.java,
                    JsBridgeEventType.EventTypeSerializer())
                .create()
                .toJson(payload)!!
        } catch (e: Exception) {
            ""
        }
    }

    companion object {
        private const val CALLBACK_ID_FORMAT = "CW_CALLBACK"
    }
}
