/*
 * Possible outcomes of a live chat attempt: failure, or a stream URL from a new or resumed
 * conversation.
 */
package com.quavalor.livechat

sealed class LiveChatResult {
    object GenericFailure : LiveChatResult()
    data class SuccessStartService(val streamUrl: String) : LiveChatResult()
    data class SuccessCacheService(val streamUrl: String) : LiveChatResult()
}
