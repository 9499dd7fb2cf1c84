/*
 * Models one inbox fetch result as two separate lists, notifications and messages, which share id,
 * title, body, date and read fields.
 */
package com.quavalor.msl.inbox.getmessages

import androidx.annotation.Keep

@Keep
data class InboxGetMessagesResponse(
    val notifications: List<Notification>,
    val messages: List<Message>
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
         * Returns an empty string when no navigation type was supplied.
         */
        fun navigationType(): String = navigationType.orEmpty()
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
