/*
 * Turns a conversation result's first activity into a message, typing or generic-failure result,
 * depending on the activity type. Message results carry the text, the channel-data message code
 * and a survey option built from the suggested actions.
 */
package com.quavalor.livechatresults

import com.quavalor.livechat.websocket.SuggestedActions
import javax.inject.Inject

class LiveChatMessageModelMapper @Inject constructor() {

    /**
     * Puts the value before the title in the survey action.
     */
    private fun convert(action: SuggestedActions.Action) = SurveyOption.Action(action.value, action.title)

    // Fewer than two suggested actions yields an empty survey option
    private fun getAction(suggestedActions: SuggestedActions) =
        if (suggestedActions.actions.size >= 2) {
            SurveyOption(suggestedActions.actions.map {
                convert(it)
            })
        } else {
            SurveyOption(emptyList())
        }

    fun map(conversationResult: ConversationResult): LiveChatMessageResult {
        // Only the first activity is read. Its type is compared exactly, so any other type, such
        // as "event", yields GenericFailure.
        val conKey = conversationResult.activities[0].type()

        return if (conKey == MESSAGE) {
            LiveChatMessageResult.Message(
                conversationResult.activities[0].text(),
                conversationResult.activities[0].channelData()?.messageCode,
                conversationResult.activities[0].suggestedActions?.let { getAction(it) }
            )
        } else {
            if (conKey == TYPING) LiveChatMessageResult.Typing else LiveChatMessageResult.GenericFailure
        }
    }

    companion object {
        private const val MESSAGE = "message"
        private const val TYPING = "typing"
    }
}
