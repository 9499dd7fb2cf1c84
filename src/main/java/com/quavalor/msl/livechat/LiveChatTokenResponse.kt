/*
 * Holds a live chat token reply: conversation id, token, expiry and message key.
 */
package com.quavalor.msl.livechat

import androidx.annotation.Keep

@Keep
data class LiveChatTokenResponse(val conversationId: String, val token: String, val expiresIn: Int, val messageKey: String)
