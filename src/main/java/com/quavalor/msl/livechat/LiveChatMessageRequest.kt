/*
 * Message activity body; the factory fills text with the encrypted message.
 */
package com.quavalor.msl.livechat

import com.quavalor.livechat.websocket.From
import androidx.annotation.Keep

@Keep
data class LiveChatMessageRequest(val type: String,
                                  val from: From,
                                  val text: String)
