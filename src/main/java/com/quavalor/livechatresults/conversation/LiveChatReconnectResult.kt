/*
 * Outcome of a reconnect: a stream URL on success, or a failure without detail.
 */
package com.quavalor.livechatresults.conversation

sealed class LiveChatReconnectResult {

    data class Success(val streamUrl: String) : LiveChatReconnectResult()

    object GenericFailure : LiveChatReconnectResult()
}
