/*
 * Response to sendMessage, holding only the activity id, which may be null.
 */
package com.quavalor.msl.livechat

import androidx.annotation.Keep

@Keep
data class LiveChatMessageResponse(
        val id: String?
)
