/*
 * Keeps each config snapshot and the debug flag in the injected SharedPreferences, one key per
 * value, with JSON objects stored as strings. Each getter re-reads and re-parses its key on every
 * access and returns a new JsonObject. Changing a returned object therefore does not touch storage
 * until it is passed back to a setter. An absent or empty string yields an empty object.
 */
package com.quavalor.featureflag.persistent

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

class RemoteConfigPersistentImpl @Inject constructor(
    @Named("remote_config_pref")
    private val sharedPreferences: SharedPreferences
) : RemoteConfigPersistent {

    override var debugMode: Boolean
        get() = sharedPreferences.getBoolean(DEBUG_MODE, false)
        set(value) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, as do the other edits below.
            sharedPreferences.edit().putBoolean(DEBUG_MODE, value).apply()
        }

    override val cachedResponse: JsonObject
        get() {
            val jsonString = sharedPreferences.getString(CONFIG_JSON, "")
            return if (jsonString.isNullOrEmpty()) JsonObject() else Gson().fromJson(jsonString, JsonObject::class.java)
        }

    override val debugResponse: JsonObject
        get() {
            val debugJsonString = sharedPreferences.getString(DEBUG_CONFIG_JSON, "")
            return if (debugJsonString.isNullOrEmpty()) JsonObject() else Gson().fromJson(debugJsonString, JsonObject::class.java)
        }

    override val default: JsonObject
        get() {
            val defaultJsonString = sharedPreferences.getString(DEFAULT_CONFIG_JSON, "")
            return if (defaultJsonString.isNullOrEmpty()) JsonObject() else Gson().fromJson(defaultJsonString, JsonObject::class.java)
        }

    override fun saveResponseToCache(response: JsonObject) {
        sharedPreferences.edit().putString(CONFIG_JSON, response.toString()).apply()
    }

    override fun setDebugResponse(response: JsonObject): JsonObject {
        val json = JsonObject()

        // Only entries whose JSON text, lowercased, is the quoted string true or false are kept,
        // in key order; e.g. {"b":"TRUE","a":"x","c":true} stores {"b":"TRUE"}, because a bare
        // boolean serializes without quotes.
        response.entrySet()
            .sortedBy { it.key }
            .forEach { entry ->
                val value = entry.value.toString().lowercase(Locale.ROOT)

                if (value.equals("\"true\"", true) || value.equals("\"false\"", true)) {
                    json.add(entry.key, entry.value)
                }
            }

        // The filtered object, not the input, is both stored and returned.
        sharedPreferences.edit().putString(DEBUG_CONFIG_JSON, json.toString()).apply()

        return json
    }

    override fun setDefaultResponse(response: JsonObject) {
        sharedPreferences.edit().putString(DEFAULT_CONFIG_JSON, response.toString()).apply()
    }

    companion object {
        const val CONFIG_JSON = "config_json"
        const val DEFAULT_CONFIG_JSON = "default_config_json"
        const val DEBUG_CONFIG_JSON = "debug_config_json"
        const val DEBUG_MODE = "debug_mode"
    }
}
