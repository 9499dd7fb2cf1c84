/*
 * Request body to start a live chat event, carrying sender and channel data.
 */
package com.quavalor.msl.livechat

import com.quavalor.livechat.websocket.From
import androidx.annotation.Keep

@Keep
data class StartLiveChatEventRequest(val type: String, val from: From, val name: String, val channelData: ChannelData)
