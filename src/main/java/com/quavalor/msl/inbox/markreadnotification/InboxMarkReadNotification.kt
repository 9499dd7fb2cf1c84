/*
 * Pairs a notification id with a read flag, with JSON keys fixed by Gson SerializedName
 * annotations.
 */
package com.quavalor.msl.inbox.markreadnotification

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class InboxMarkReadNotification(
    @SerializedName("read") val read: Boolean,
    @SerializedName("notificationId") val notificationId: Long
)
