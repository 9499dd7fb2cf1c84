/*
 * Builds the Direct Line activity bodies for a chat. It makes a message activity whose text is
 * encrypted with the caller's messageKey, and a startLiveChat event whose channel data may carry
 * an encrypted kfNumber. Both requests name the sender as userId with the fixed Customer name.
 */
package com.quavalor.msl.livechat

import com.quavalor.livechat.websocket.From
import com.quavalor.livechat.encryption.LiveChatBaseEncryption

class LiveChatConversationRequestFactory(private val liveChatBaseEncryption: LiveChatBaseEncryption) {

    fun getLiveChatMessageRequest(
            message: String,
            userId: String,
            messageKey: String
    ) = LiveChatMessageRequest(
            type = LiveChatConversationRequestFactory.TYPE_MESSAGE,
            from = From(userId, CUSTOMER_NAME),
            text = liveChatBaseEncryption.encrypt(message, messageKey)
    )

    fun getStartLiveChatEventRequest(
            kfNumber: String,
            userId: String,
            messageKey: String
    ): StartLiveChatEventRequest {
        // An empty kfNumber gives ChannelData with only the channel id. Otherwise the number is
        // encrypted once, and that single ciphertext fills both kfNumber and customerId.
        val channelData = if (kfNumber.isEmpty()) {
            ChannelData(CHANNEL_ID)
        } else {
            kfNumber.let { liveChatBaseEncryption.encrypt(it, messageKey) }.let {
                ChannelData(CHANNEL_ID, it, it)
            }
        }
        return StartLiveChatEventRequest (
                type = TYPE_EVENT,
                name = START_LIVE_CHAT,
                from = From(userId,CUSTOMER_NAME),
                channelData = channelData
        )
    }

    companion object {
        const val TYPE_EVENT = "event"
        const val TYPE_MESSAGE = "message"
        const val CUSTOMER_NAME = "Customer"
        const val CHANNEL_ID = "SQM"
        const val START_LIVE_CHAT = "startLiveChat"
    }

}
