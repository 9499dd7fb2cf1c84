package com.quavalor.inbox.database

/**
 * Passes straight through to InboxDao; every call runs synchronously.
 */
class InboxRepository(private val inboxDao: InboxDao) {

    fun getMessages(): List<InboxMessage> {
        return inboxDao.getMessages()
    }

    fun insertMessages(inboxDBMessageList: List<InboxMessage>) {
        inboxDao.insertMessages(inboxDBMessageList)
    }

    fun getNotifications(): List<InboxNotification> {
        return inboxDao.getNotifications()
    }

    fun insertNotifications(inboxDBNotificationList: List<InboxNotification>) {
        inboxDao.insertNotifications(inboxDBNotificationList)
    }

    /**
     * Notifications go first, then messages; the two deletes are separate, not one transaction.
     */
    fun deleteAll() {
        deleteAllNotifications()
        deleteAllMessages()
    }

    /**
     * Leaves notifications untouched.
     */
    fun deleteMessages() {
        deleteAllMessages()
    }

    /**
     * The value is stored as given; only 0 later counts as unread.
     */
    fun updateNotificationRead(id: String, read: Int) {
        inboxDao.updateNotificationRead(id, read)
    }

    fun updateMessageRead(id: String, read: Int) {
        inboxDao.updateMessageRead(id, read)
    }

    fun getUnreadNotificationCount(): Int {
        return inboxDao.getUnreadNotificationCount()
    }

    fun getUnreadMessageCount(): Int {
        return inboxDao.getUnreadMessageCount()
    }

    private fun deleteAllMessages() {
        inboxDao.deleteAllMessages()
    }

    private fun deleteAllNotifications() {
        inboxDao.deleteAllNotifications()
    }
}
