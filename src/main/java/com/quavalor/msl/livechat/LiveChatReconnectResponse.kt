/*
 * Reconnect response; getStreamUrl returns an empty string when streamUrl is null.
 */
package com.quavalor.msl.livechat

import androidx.annotation.Keep

@Keep
data class LiveChatReconnectResponse(
        private val streamUrl: String?
) {

    fun getStreamUrl(): String = streamUrl ?: ""

}
