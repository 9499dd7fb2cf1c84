/*
 * Pairs unread notification and message counts, both kept private.
 */
package com.quavalor.moremenu.inbox

data class InboxMessageUnreadCount(
        private val unreadNotificationsCount: Int,
        private val unreadMessagesCount: Int
)
