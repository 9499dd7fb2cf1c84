/*
 * Wraps a rating survey's ChatData as list item type 5, carrying failure and sending flags that
 * the rating holder flips on retry and reads to show the error or loading views.
 */
package com.quavalor.livechat.list.agentsurvey

import com.quavalor.livechat.list.LiveChatViewModel
import com.quavalor.livechat.list.MessageErrorViewModel
import com.quavalor.livechatresults.ChatData

class SurveyRatingViewModel(var chatData: ChatData,
                            override var showFailure: Boolean = false,
                            override var showSendingLoading: Boolean = false)
    : MessageErrorViewModel(showFailure, showSendingLoading), LiveChatViewModel {

    override val messageId: Long get() = chatData.messageId
    override val type: Int get() = 5
}
