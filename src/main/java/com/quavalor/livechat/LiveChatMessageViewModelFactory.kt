/*
 * Maps stored chat records to list view models, picking the view model class from each record's
 * messageType.
 */
package com.quavalor.livechat

import com.quavalor.livechat.list.LiveChatViewModel
import com.quavalor.livechat.list.agent.AgentMessageViewModel
import com.quavalor.livechat.list.agentsurvey.SurveyButtonViewModel
import com.quavalor.livechat.list.agentsurvey.SurveyRatingViewModel
import com.quavalor.livechat.list.user.UserMessageViewModel
import com.quavalor.livechatresults.ChatData
import javax.inject.Inject

class LiveChatMessageViewModelFactory @Inject constructor() {

    /**
     * Keeps the input order with one view model per record, and an empty input gives an empty
     * list.
     */
    fun generateViewModel(chatDataList: List<ChatData>): List<LiveChatViewModel> =
        chatDataList.map { generateViewModel(it) }.toMutableList()

    // Message types: 1 = agent message, 4 = survey button, 5 = survey rating, otherwise user message
    fun generateViewModel(chatData: ChatData): LiveChatViewModel = with(chatData) {
        // For example, messageType 4 yields SurveyButtonViewModel, while 0, 2, 3 or any other
        // unlisted value falls through to UserMessageViewModel.
        when (messageType) {
            1 -> AgentMessageViewModel(this)
            4 -> SurveyButtonViewModel(this)
            5 -> SurveyRatingViewModel(this)
            else -> UserMessageViewModel(this)
        }
    }
}
