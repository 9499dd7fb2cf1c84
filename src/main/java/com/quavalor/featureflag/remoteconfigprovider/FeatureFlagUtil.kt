/*
 * Splits comma-separated strings into arrays after removing every space, and parses a JSON string
 * array into a list.
 */
package com.quavalor.featureflag.remoteconfigprovider

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.internal.toLongOrDefault
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeatureFlagUtil @Inject constructor() {

    fun convertStringToArray(string: String): Array<String> {
        // Empty input gives a one-element array holding an empty string, and "a, b" gives
        // ["a","b"].
        return string.replace(" ", "").split(",").toTypedArray()
    }

    fun convertStringToLongArray(string: String): LongArray {
        val trimmed = string.replace(" ", "")
        if (trimmed.isEmpty()) {
            return LongArray(0)
        }
        return trimmed
            .split(",")
            .map { it.toLongOrDefault(0) }
            .toLongArray()
    }

    fun getList(value: String?): List<String> {
        // Null, empty or malformed input all yield an empty list instead of an exception.
        return try {
            value?.let {
                val listType = object : TypeToken<List<String>>() {}.type
                Gson().fromJson(value, listType)
            } ?: listOf()
        } catch (e: Exception) {
            listOf()
        }
    }
}
