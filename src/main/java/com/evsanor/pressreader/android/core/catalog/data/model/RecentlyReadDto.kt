/*
 * Carries one recently read entry for Gson, which maps the short JSON keys cid, d, w and h to
 * these fields; date, width and height may be null.
 */
package com.evsanor.pressreader.android.core.catalog.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class RecentlyReadDto(
    @SerializedName("cid")
    val cid: String,
    @SerializedName("d")
    val date: Date?,
    @SerializedName("w")
    val width: Int?,
    @SerializedName("h")
    val height: Int?
)
