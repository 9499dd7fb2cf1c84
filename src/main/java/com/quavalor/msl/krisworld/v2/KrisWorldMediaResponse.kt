/*
 * Holds one content-listing reply; every field has a default, and the JSON key "item" fills the
 * media item list.
 */
package com.quavalor.msl.krisworld.v2

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class KrisWorldMediaResponse(
        val cacheVersion: Int = -1,
        val syncRequired: Boolean = false,
        val contentType: String = "",
        @SerializedName("item")
        val krisWorldMediaItems: List<KrisWorldMediaItem> = emptyList())
