/*
 * Answers typed feature-flag lookups by key from stored JSON snapshots, and loads or edits those
 * snapshots. Each getter falls back in order: first the other provider when the availability check
 * passes, otherwise the cached response, then the defaults, then a fixed value. getBoolean first
 * consults the debug response when debug mode is on, while the other typed getters skip the cached
 * response in debug mode. Array and list getters pass getString's result through FeatureFlagUtil.
 * Defaults are loaded from a raw JSON resource, and debug edits go through
 * RemoteConfigPersistent.setDebugResponse.
 */
package com.quavalor.featureflag.remoteconfigprovider

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quavalor.featureflag.FeatureFlagRemoteConfigProvider
import com.quavalor.featureflag.GooglePlayServicesUtils
import com.quavalor.featureflag.persistent.RemoteConfigPersistent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeatureFlagCacheProvider @Inject constructor(
    private val context: Context,
    private val remoteConfigPersistent: RemoteConfigPersistent,
    private val featureFlagRemoteConfigProvider: FeatureFlagRemoteConfigProvider,
    private val googlePlayServicesUtils: GooglePlayServicesUtils,
    private val featureFlagUtil: FeatureFlagUtil
) : DebugConfigProvider {

    /**
     * Set by setRemoteConfigResponse; it is true when the cache was last filled from defaults or
     * when the save threw.
     */
    private var isFromDefault: Boolean = true

    private fun isNotChinaBuildAndGooglePlayServicesIsAvailable(): Boolean {
        return false
    }

    fun getArray(key: String): Array<String> {
        return featureFlagUtil.convertStringToArray(getString(key))
    }

    fun getBoolean(key: String): Boolean {
        // With debug mode on and a non-empty debug response, the answer comes only from that
        // response: a missing key gives false and never reaches the cache or defaults, and a
        // stored string "TRUE" in any case reads as true.
        if (remoteConfigPersistent.debugMode && remoteConfigPersistent.debugResponse.size() > 0) {
            return remoteConfigPersistent.debugResponse[key]?.asBoolean ?: false
        }

        if (isNotChinaBuildAndGooglePlayServicesIsAvailable()) {
            return featureFlagRemoteConfigProvider.getBoolean(key)
        }
        else {
            val response = remoteConfigPersistent.cachedResponse
            if (response.size() != 0 && response[key] != null) {
                return response[key].asBoolean
            }
        }

        val default = remoteConfigPersistent.default
        if (default.size() != 0 && default[key] != null) {
            return remoteConfigPersistent.default[key].asBoolean
        }

        return false
    }

    override val debugResponse: JsonObject
        get() = remoteConfigPersistent.debugResponse

    fun getDouble(key: String): Double {
        if (isNotChinaBuildAndGooglePlayServicesIsAvailable()) {
            return featureFlagRemoteConfigProvider.getDouble(key)
        }
        else {
            val response = remoteConfigPersistent.cachedResponse
            // In debug mode the cache is skipped, so a cached 1.5 is ignored and a default of 2.0
            // is returned; if neither is stored, the result is 0.3.
            if (response.size() != 0 && response[key] != null && !remoteConfigPersistent.debugMode) {
                return response[key].asDouble
            }
        }

        val default = remoteConfigPersistent.default
        if (default.size() != 0 && default[key] != null) {
            return remoteConfigPersistent.default[key].asDouble
        }

        return 0.3
    }

    fun getList(key: String): List<String> {
        return featureFlagUtil.getList(getString(key))
    }

    fun getLong(key: String): Long {
        if (isNotChinaBuildAndGooglePlayServicesIsAvailable()) {
            return featureFlagRemoteConfigProvider.getLong(key)
        }
        else {
            val response = remoteConfigPersistent.cachedResponse
            if (response.size() != 0 && response[key] != null && !remoteConfigPersistent.debugMode) {
                return response[key].asLong
            }
        }

        val default = remoteConfigPersistent.default
        if (default.size() != 0 && default[key] != null) {
            return remoteConfigPersistent.default[key].asLong
        }

        return 0
    }

    fun getLongArray(key: String): LongArray {
        return featureFlagUtil.convertStringToLongArray(getString(key))
    }

    fun getString(key: String): String {
        if (isNotChinaBuildAndGooglePlayServicesIsAvailable()) {
            return featureFlagRemoteConfigProvider.getString(key)
        }
        else {
            val response = remoteConfigPersistent.cachedResponse
            if (response.size() != 0 && response[key] != null && !remoteConfigPersistent.debugMode) {
                return response[key].asString
            }
        }

        val default = remoteConfigPersistent.default
        if (default.size() != 0 && default[key] != null) {
            return remoteConfigPersistent.default[key].asString
        }

        // This empty result becomes an empty list in getList but a one-element array [""] in
        // getArray.
        return ""
    }

    fun isCacheEmpty(): Boolean {
        return remoteConfigPersistent.cachedResponse.size() == 0
    }

    fun populateDefaultCacheIfEmpty(remoteConfig: Int) {
        // Reads the raw resource only when no defaults are stored yet, so existing defaults are
        // never overwritten here and the cache is left untouched.
        if (remoteConfigPersistent.default.size() == 0) {
            val inputStream = context.resources.openRawResource(remoteConfig)
            val json = inputStream.bufferedReader().use { it.readText() }
            val jsonObject = Gson().fromJson(json, JsonObject::class.java)
            remoteConfigPersistent.setDefaultResponse(jsonObject)
        }
    }

    override fun putDebugValueBoolean(key: String, value: Boolean) {
        // The getter returns a fresh parse, so the edited copy must be written back through
        // updateDebugResponse. Remove-then-add would move the key to the end, but setDebugResponse
        // re-sorts the entries by key anyway.
        val response = remoteConfigPersistent.debugResponse
        response.remove(key)
        response.addProperty(key, value.toString())
        updateDebugResponse(response)
    }

    override fun putDebugValueString(key: String, value: String) {
        // A string other than true or false, in any case, is dropped by the setDebugResponse
        // filter and so is not stored.
        val response = remoteConfigPersistent.debugResponse
        response.remove(key)
        response.addProperty(key, value)
        updateDebugResponse(response)
    }

    fun setDefaults(remoteConfig: Int) {
        // Unlike populateDefaultCacheIfEmpty, this always overwrites the defaults and also
        // replaces the cached response with the same JSON, marking it as coming from defaults.
        val inputStream = context.resources.openRawResource(remoteConfig)
        val json = inputStream.bufferedReader().use { it.readText() }
        val jsonObject = Gson().fromJson(json, JsonObject::class.java)
        remoteConfigPersistent.setDefaultResponse(jsonObject)
        setRemoteConfigResponse(jsonObject, true)
    }

    fun setRemoteConfigResponse(json: JsonObject, needDefault: Boolean) {
        // isFromDefault is set before saving so that a throwing save can reset it to true in the
        // catch.
        try {
            isFromDefault = needDefault
            remoteConfigPersistent.saveResponseToCache(json)
        } catch (e: Exception) {
            isFromDefault = true
        }
    }

    override fun updateDebugResponse(response: JsonObject): JsonObject {
        return remoteConfigPersistent.setDebugResponse(response)
    }
}
