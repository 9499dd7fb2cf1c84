/*
 * One chat entry with id, numeric type, text and optional survey option.
 */
package com.quavalor.livechatresults

data class ChatData(
    val messageId: Long,
    val messageType: Int,
    val message: String,
    val surveyOption: SurveyOption? = null
)
