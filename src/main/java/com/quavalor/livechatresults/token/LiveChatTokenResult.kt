/*
 * Closed set of token outcomes that callers can match exhaustively. Only ApiSuccess carries full
 * credentials, while CacheSuccess carries just a stream URL.
 */
package com.quavalor.livechatresults.token

sealed class LiveChatTokenResult {
    data class ApiSuccess(val token: String,
                          val expiresIn: Long,
                          val conversationId: String,
                          val streamUrl: String,
                          val messageKey: String) : LiveChatTokenResult()
    data class CacheSuccess(val streamUrl: String) : LiveChatTokenResult()
    object TokenExpired : LiveChatTokenResult()
    object GenericFailure : LiveChatTokenResult()
}
