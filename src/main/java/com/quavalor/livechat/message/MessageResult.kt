/*
 * Outcome of sending a message; only failures carry the message id.
 */
package com.quavalor.livechat.message

sealed class MessageResult {
    object Success : MessageResult()
    data class Failure(val messageId: Long) : MessageResult()
    object SessionExpired : MessageResult()
}
