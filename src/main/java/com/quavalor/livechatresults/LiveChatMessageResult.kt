/*
 * Outcomes of handling a live chat message: generic failure, typing indicator, or text with
 * optional code and survey option.
 */
package com.quavalor.livechatresults

sealed class LiveChatMessageResult {
    object GenericFailure : LiveChatMessageResult()
    object Typing : LiveChatMessageResult()
    data class Message(
        val message: String,
        val messageCode: String?,
        val surveyOption: SurveyOption? = null
    ) : LiveChatMessageResult()
}
