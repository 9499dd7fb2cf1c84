package com.quavalor.msl.inbox.message

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields reflectively, so a missing key can still leave null in these non-null fields.
 */
data class InboxMessageResponse constructor(
        @SerializedName("id") val id: String,
        @SerializedName("title") val title: String,
        @SerializedName("date") val date: String,
        @SerializedName("kfNumber") val kfNumber: String,
        @SerializedName("body") val body: String
)
