/*
 * Outcome of sending a message, keeping server or HTTP errors apart from other failures.
 */
package com.quavalor.livechatresults.conversation

sealed class LiveChatSendMessageResult {

    object Success : LiveChatSendMessageResult()

    object GenericFailure : LiveChatSendMessageResult()

    object ServerError : LiveChatSendMessageResult()
}
