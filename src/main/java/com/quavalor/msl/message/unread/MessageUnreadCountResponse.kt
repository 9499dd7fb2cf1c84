package com.quavalor.msl.message.unread

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves an absent count at 0, the same as a real zero.
 */
data class MessageUnreadCountResponse constructor(
        @SerializedName("unreadNotificationsCount") val unreadNotificationsCount: Int,
        @SerializedName("unreadMessagesCount") val unreadMessagesCount: Int
)
