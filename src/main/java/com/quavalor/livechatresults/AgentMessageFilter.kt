/*
 * Decides whether an incoming ConversationResponse is kept, judging only its first activity. Three
 * checks are joined with &&, so later ones run only when earlier ones pass. A response passes when
 * it has activities, its first activity is not a message with empty text, its sender id differs
 * from the current user id, and it is newer than the cached last-received time.
 */
package com.quavalor.livechatresults

import com.quavalor.basesupport.DateFormatter
import com.quavalor.livechat.websocket.Activity
import com.quavalor.livechat.websocket.ConversationResponse
import org.threeten.bp.LocalDateTime
import javax.inject.Inject

class AgentMessageFilter @Inject constructor(
    private val liveChatUserIdProvider: LiveChatUserIdProvider,
    private val liveChatSessionProvider: LiveChatSessionCache,
    private val dateFormatter: DateFormatter
) {

    private fun filterEmptyMessages(conversationResponse: ConversationResponse): Boolean {
        return conversationResponse.getActivities().isNotEmpty()
            && (conversationResponse.getActivities()[0].type() != "message"
            || conversationResponse.getActivities()[0].text().isNotEmpty())
    }

    private fun filterLatestMessage(conversationResponse: ConversationResponse): Boolean {
        val activity: Activity? = conversationResponse.getActivities().firstOrNull()
        if (activity != null) {
            val lastMessageReceivedAt: LocalDateTime? = liveChatSessionProvider.lastMessageReceivedAt
            if (lastMessageReceivedAt != null) {
                val localDateTime = getLocalDateTime(activity.timestamp())

                if (localDateTime != null) {
                    return localDateTime.isAfter(lastMessageReceivedAt)
                }
            }
        }

        // With no activity, no cached time or an unparsed timestamp, the message is kept rather
        // than dropped.
        return true
    }

    private fun filterNonAgentMessage(conversationResponse: ConversationResponse): Boolean {
        // blockingFirst holds the calling thread until the user id provider emits its first id.
        return conversationResponse.getActivities().isNotEmpty() && conversationResponse.getActivities()[0].from().id != liveChatUserIdProvider.getId().blockingFirst()
    }

    /**
     * The pattern expects seven fractional-second digits and a literal Z; a null result makes
     * filterLatestMessage keep the message.
     */
    private fun getLocalDateTime(timestamp: String): LocalDateTime? =
        dateFormatter.formatDateTime(timestamp, "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'")

    /**
     * Because filterNonAgentMessage blocks for the user id, putting it second means empty
     * responses are rejected without waiting for it.
     */
    fun filter(it: ConversationResponse) =
        filterEmptyMessages(it)
            && filterNonAgentMessage(it)
            && filterLatestMessage(it)
}
