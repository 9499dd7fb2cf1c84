package com.quavalor.msl.inbox.list

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so an absent field arrives as null despite the non-null types.
 */
data class InboxListResponse(
        @SerializedName("notifications") val notifications: List<Notification>,
        @SerializedName("messages") val messages: List<Message2>
) {
    /**
     * Same JSON shape as Message2, but kept as a separate type.
     */
    data class Notification(
            @SerializedName("id") val id: String,
            @SerializedName("title") val title: String,
            @SerializedName("body") val body: String,
            @SerializedName("date") val date: String,
            @SerializedName("read") val read: Int
    )

    data class Message2(
            @SerializedName("id") val id: String,
            @SerializedName("title") val title: String,
            @SerializedName("body") val body: String,
            @SerializedName("date") val date: String,
            @SerializedName("read") val read: Int
    )
}
