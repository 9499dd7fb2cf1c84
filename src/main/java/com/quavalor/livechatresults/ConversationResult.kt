/*
 * Holds mapped activities together with the watermark from a ConversationResponse.
 */
package com.quavalor.livechatresults

import com.quavalor.livechat.websocket.Activity

data class ConversationResult(
    val activities: List<Activity>,
    val watermark: String
)
