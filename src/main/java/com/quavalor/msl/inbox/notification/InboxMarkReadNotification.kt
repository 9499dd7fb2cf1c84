package com.quavalor.msl.inbox.notification

import com.google.gson.annotations.SerializedName

/**
 * Gson body for marking a notification read; JSON keys are fixed by the annotations.
 */
data class InboxMarkReadNotification(
        @SerializedName("read") val read: Boolean,
        @SerializedName("notificationId") val notificationId: Long
)
