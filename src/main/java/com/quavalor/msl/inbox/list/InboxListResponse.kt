/*
 * Gson model of the inbox list response, holding notifications and messages as two lists of
 * identically shaped entries.
 */
package com.quavalor.msl.inbox.list

import com.google.gson.annotations.SerializedName

data class InboxListResponse(
        @SerializedName("notifications") val notifications: List<Notification>,
        @SerializedName("messages") val messages: List<Message>
) {
    /**
     * Gson fills these fields reflectively, so a key missing from the JSON leaves a field null
     * despite its non-null type, and read becomes 0.
     */
    data class Notification(
            @SerializedName("id") val id: String,
            @SerializedName("title") val title: String,
            @SerializedName("body") val body: String,
            @SerializedName("date") val date: String,
            @SerializedName("read") val read: Int
    )

    data class Message(
            @SerializedName("id") val id: String,
            @SerializedName("title") val title: String,
            @SerializedName("body") val body: String,
            @SerializedName("date") val date: String,
            @SerializedName("read") val read: Int
    )
}
