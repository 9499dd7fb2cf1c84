/*
 * Wraps a survey message's ChatData as list item type 4, with failure and sending flags that the
 * holder toggles on retry and reads to show the error or loading views.
 */
package com.quavalor.livechat.list.agentsurvey

import com.quavalor.livechat.list.LiveChatViewModel
import com.quavalor.livechat.list.MessageErrorViewModel
import com.quavalor.livechatresults.ChatData

class SurveyButtonViewModel(var chatData: ChatData,
                            override var showFailure: Boolean = false,
                            override var showSendingLoading: Boolean = false)
    : MessageErrorViewModel(showFailure, showSendingLoading), LiveChatViewModel {

    override val messageId: Long get() = chatData.messageId
    override val type: Int get() = 4

}
