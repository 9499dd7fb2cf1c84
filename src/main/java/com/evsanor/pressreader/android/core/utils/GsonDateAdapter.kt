/*
 * Gson serializer and deserializer pair for Date. serialize writes UTC text with second precision
 * through iso(). deserialize accepts epoch numbers or tries fixed text patterns in turn, and
 * returns null for JSON null, empty text or no match.
 */
package com.evsanor.pressreader.android.core.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates of the online services: milliseconds since 1970, or ISO 8601 text ("2024-03-01T10:00:00Z"
 * or a plain date). Written as ISO 8601 in UTC.
 */
class GsonDateAdapter : JsonSerializer<Date>, JsonDeserializer<Date> {

    /**
     * Second precision only: 10:00:00.123 UTC is written as 2024-03-01T10:00:00Z, so milliseconds
     * are lost.
     */
    private fun iso() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    override fun serialize(src: Date, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement =
        JsonPrimitive(iso().format(src))

    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
        if (json.isJsonNull) return null
        val primitive = json.asJsonPrimitive
        if (primitive.isNumber) return Date(primitive.asLong)
        val text = primitive.asString
        if (text.isEmpty()) return null
        // The longest pattern comes first because parse accepts a matching prefix; if yyyy-MM-dd
        // were tried first, it would read 2024-03-01T10:00:00Z as midnight.
        for (pattern in arrayOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")) {
            try {
                // Patterns without Z are read in UTC too.
                return SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(text)
            } catch (e: Exception) {
                // the next pattern
            }
        }
        return null
    }
}
