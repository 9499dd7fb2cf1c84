package com.quavalor.inbox.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface InboxDao {

    /**
     * A row with an existing id is replaced whole, including its read flag; an empty list writes
     * nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessages(inboxDBMessageList: List<InboxMessage>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotifications(inboxDBNotificationList: List<InboxNotification>)

    @Query("SELECT * from inbox_message")
    fun getMessages(): List<InboxMessage>

    @Query("SELECT * from inbox_notification")
    fun getNotifications(): List<InboxNotification>

    /**
     * An id with no row updates nothing and inserts nothing.
     */
    @Query("UPDATE inbox_notification SET read = :read WHERE Id = :id")
    fun updateNotificationRead(id: String, read: Int)

    @Query("UPDATE inbox_message SET read = :read WHERE Id = :id")
    fun updateMessageRead(id: String, read: Int)

    @Query("DELETE FROM inbox_message")
    fun deleteAllMessages()

    @Query("DELETE FROM inbox_notification")
    fun deleteAllNotifications()

    /**
     * Only read = 0 counts as unread; any other value, such as 2, counts as read.
     */
    @Query("SELECT COUNT(read) FROM inbox_message WHERE read = 0")
    fun getUnreadMessageCount(): Int

    @Query("SELECT COUNT(read) FROM inbox_notification WHERE read = 0")
    fun getUnreadNotificationCount(): Int

}
