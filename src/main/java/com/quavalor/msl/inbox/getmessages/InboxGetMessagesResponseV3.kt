/*
 * Holds a decoded inbox listing: notifications and messages as two separate lists, plus a nullable
 * error code, with each nested record carrying its own id, text, date and integer read flag.
 */
package com.quavalor.msl.inbox.getmessages

import androidx.annotation.Keep

@Keep
data class InboxGetMessagesResponseV3(
    val notifications: List<Notification>,
    val messages: List<Message>,
    val messageCenterErrorCode: String?
) {
    @Keep
    data class Notification(
        val id: String,
        val title: String,
        val body: String,
        val date: String,
        val read: Int,
        val navigationType: String?,
        val isAdhocNotification: Boolean
    ) {
        /**
         * Gives callers a non-null value, turning a missing navigation type into an empty string.
         */
        fun navigationType(): String {
            return navigationType ?: ""
        }
    }

    @Keep
    data class Message(
        val id: String,
        val title: String,
        val body: String,
        val date: String,
        val read: Int
    )
}
