/*
 * Pairs a numeric notification id with the read state to apply to it.
 */
package com.quavalor.moremenu.inbox

data class InboxMarkReadNotification(val notificationId: Long, val read: Boolean)
