/*
 * Outcome of the start event: success, or one failure case without detail.
 */
package com.quavalor.livechatresults.conversation

sealed class LiveChatStartConversationResult {

    object Success : LiveChatStartConversationResult()

    object GenericFailure : LiveChatStartConversationResult()
}
