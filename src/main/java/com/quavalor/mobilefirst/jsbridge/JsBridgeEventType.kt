/*
 * Open-ended string enum for bridge event types: every instance, whether named here or read from
 * JSON, is interned in a concurrent map by its string, so each distinct value maps to one object
 * and == comparisons match by string. The Gson adapters write that string and read it back through
 * the same intern.
 */
package com.quavalor.mobilefirst.jsbridge

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

class JsBridgeEventType(val value: String) {
    companion object {
        /**
         * Each named getter goes through addEventType, so repeated reads return the same cached
         * object rather than a new one.
         */
        val showLoadingSpinner: JsBridgeEventType
            get() = addEventType("showLoadingSpinner")
        val hideLoadingSpinner: JsBridgeEventType
            get() = addEventType("hideLoadingSpinner")
        val pageEntry: JsBridgeEventType
            get() = addEventType("pageEntry")
        val errorLog: JsBridgeEventType
            get() = addEventType("errorLog")
        val showPopup: JsBridgeEventType
            get() = addEventType("showPopup")
        val hidePopup: JsBridgeEventType
            get() = addEventType("hidePopup")
        val unDefined: JsBridgeEventType
            get() = addEventType("unDefined")
        val genericErrorPopup: JsBridgeEventType
            get() = addEventType("genericErrorPopup")

        private val jsBridgeEventTypesMap = ConcurrentHashMap<String, JsBridgeEventType>()
        fun addEventType(value: String): JsBridgeEventType {
            // getOrPut on a ConcurrentMap keeps whichever instance was stored first, so two
            // threads racing on the same string get one shared object.
            return jsBridgeEventTypesMap.getOrPut(value) {
                JsBridgeEventType(value)
            }
        }
    }

    class EventTypeSerializer : JsonSerializer<JsBridgeEventType> {
        override fun serialize(
            src: JsBridgeEventType?,
            typeOfSrc: Type?,
            context: JsonSerializationContext?
        ): JsonElement = JsonPrimitive(src?.value)
    }

    class EventTypeDeserializer : JsonDeserializer<JsBridgeEventType> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): JsBridgeEventType = json?.asString?.let { addEventType(it) } ?: unDefined
    }
}
