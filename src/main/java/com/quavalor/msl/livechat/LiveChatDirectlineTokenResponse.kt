/*
 * Create-conversation response; getStreamUrl turns a null streamUrl into an empty string.
 */
package com.quavalor.msl.livechat

import androidx.annotation.Keep

@Keep
data class LiveChatDirectlineTokenResponse(
        private val streamUrl: String?
) {

    fun getStreamUrl(): String = streamUrl ?: ""

}
