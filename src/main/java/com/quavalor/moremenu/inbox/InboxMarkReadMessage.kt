/*
 * Pairs a message id with the read state to apply to it.
 */
package com.quavalor.moremenu.inbox

data class InboxMarkReadMessage(val messageId: String, val read: Boolean)
