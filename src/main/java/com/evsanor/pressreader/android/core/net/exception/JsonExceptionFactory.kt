/*
 * Turns a JSON error body into an exception that is returned, not thrown: three purchase-related
 * StatusText values become IssueBuyingRequiredException, and any other value becomes a
 * RuntimeException with that text.
 */
package com.evsanor.pressreader.android.core.net.exception

import com.google.gson.JsonElement

class JsonExceptionFactory {

    fun create(data: JsonElement) : Exception {
        val jsonObject = data.asJsonObject
        if (jsonObject.get("StatusText") != null) {
            val statusText = jsonObject.get("StatusText").asString
            when (statusText) {
                "SubscriptionRequired",
                "IssueBuyingRequired",
                "SubscriptionNotValid" -> return IssueBuyingRequiredException()
                else -> {
                    return RuntimeException(statusText)
                }
            }
        } else {
            // With no StatusText, the whole JSON text becomes the message.
            return RuntimeException(data.toString())
        }
    }

}
