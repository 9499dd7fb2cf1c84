/*
 * Converts between the rows stored in InboxRepository and the InboxGetMessageResult shape used for
 * inbox responses. getInbox reads both stored lists and wraps them as one response. The two entity
 * methods go the other way and turn a response's notifications and messages into rows ready to
 * store.
 */
package com.quavalor.moremenu.inbox.provider

import com.quavalor.inbox.database.InboxMessage
import com.quavalor.inbox.database.InboxNotification
import com.quavalor.inbox.database.InboxRepository
import com.quavalor.moremenu.inbox.InboxGetMessageResult
import com.quavalor.msl.inbox.list.InboxListResponse

import javax.inject.Inject

class InboxMapper @Inject constructor(private val inboxRepository: InboxRepository) {

    /**
     * Rebuilds a response from stored rows. The arguments are positional, so they must stay in the
     * constructor order of Notification and Message.
     */
    fun getInbox(): InboxGetMessageResult {
        // Notifications and messages are read by separate calls and stay in separate lists, each
        // in the order its repository call returns.
        val notifications = inboxRepository.getNotifications()
        val messages = inboxRepository.getMessages()

        // Read state is copied unchanged, so cached items pass through the same read == 1 check in
        // the row view.
        val notificationObjects = notifications.map {
            InboxListResponse.Notification(
                    it.id,
                    it.title,
                    it.description,
                    it.date,
                    it.read)
        }
        val messageObjects = messages.map {
            InboxListResponse.Message(
                    it.id,
                    it.title,
                    it.description,
                    it.date,
                    it.read)
        }
        return InboxGetMessageResult(InboxListResponse(notificationObjects, messageObjects))
    }

    /**
     * Throws if inboxGetMessagesResponse is null. The response body becomes the entity
     * description, and fullDateTime is always stored empty.
     */
    fun toNotificationEntities(data: InboxGetMessageResult) = data.inboxGetMessagesResponse!!.notifications.map {
        InboxNotification(
                id = it.id,
                title = it.title,
                description = it.body,
                date = it.date,
                read = it.read,
                fullDateTime = ""
        )
    }

    /**
     * Mirrors toNotificationEntities for the messages list, with the same null check, the same
     * body to description mapping and an empty fullDateTime.
     */
    fun toMessageEntities(data: InboxGetMessageResult) = data.inboxGetMessagesResponse!!.messages.map {
        InboxMessage(
                id = it.id,
                title = it.title,
                description = it.body,
                date = it.date,
                read = it.read,
                fullDateTime = ""
        )
    }
}
