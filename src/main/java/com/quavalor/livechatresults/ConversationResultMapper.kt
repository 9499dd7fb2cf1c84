/*
 * Rebuilds a ConversationResponse as a ConversationResult, copying each activity field by field
 * but swapping its text and suggested action strings for looked-up values. The lookup table is an
 * array of Pair entries: the first element is matched against the incoming string and the second
 * is returned. Text becomes empty when it is empty, when the session's messageKey is empty, or
 * when no pair matches. A suggested action survives only if both its title and value find a match.
 */
package com.quavalor.livechatresults

import com.quavalor.livechat.websocket.Activity
import com.quavalor.livechat.websocket.ConversationResponse
import com.quavalor.livechat.websocket.SuggestedActions
import javax.inject.Inject

class ConversationResultMapper @Inject constructor(
    private val liveChatSessionCache: LiveChatSessionCache
) {
    fun mapFrom(conversationResponse: ConversationResponse, mapping: Array<*>) =
        ConversationResult(
            activities = convert(activities = conversationResponse.getActivities(), mapping = mapping),
            watermark = conversationResponse.getWatermark()
        )

    private fun convert(activities: List<Activity>, mapping: Array<*>) =
        activities.map { activity ->
            Activity(
                type = activity.type(),
                id = activity.id(),
                timestamp = activity.timestamp(),
                localTimestamp = activity.localTimestamp(),
                channelId = activity.channelId(),
                from = activity.from(),
                conversation = activity.conversation(),
                text = decrypt(activity.text(), mapping),
                inputHint = activity.inputHint(),
                channelData = activity.channelData()?.convert(),
                replyToId = activity.replyToId(),
                suggestedActions = activity.suggestedActions().convert(mapping)
            )
        }

    private fun decrypt(text: String, mapping: Array<*>): String {
        return if (text.isEmpty() || liveChatSessionCache.messageKey.isEmpty()) {
            ""
        } else {
            mapping.find(text)
        }
    }

    /**
     * Example: with pairs a→x and b→y, actions (a,b) and (a,c) map to just (x,y), because c has no
     * match.
     */
    private fun decrypt(actions: List<SuggestedActions.Action>, mapping: Array<*>) =
        actions
            .map { action ->
                val title = mapping.find(action.title)
                val value = mapping.find(action.value)
                if (title.isNotEmpty() && value.isNotEmpty()) {
                    SuggestedActions.Action(title, value)
                } else {
                    SuggestedActions.Action("", "")
                }
            }
            .filter { it.title.isNotEmpty() && it.value.isNotEmpty() }

    private fun SuggestedActions.convert(mapping: Array<*>) =
        SuggestedActions(actions = decrypt(actions, mapping))
    private fun Activity.ChannelData.convert(): Activity.ChannelData {
        return Activity.ChannelData(messageCode = messageCode)
    }

    /**
     * Every element checked is cast to Pair and its second to String, so other types throw; the
     * first matching pair wins, and no match or a null second gives an empty string.
     */
    private fun Array<*>.find(target: String): String =
        ((find { (it as Pair<*, *>).first == target } as Pair<*, *>?)?.second as String?).orEmpty()
}
