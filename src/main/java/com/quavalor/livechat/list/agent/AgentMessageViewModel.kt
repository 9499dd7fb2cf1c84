/*
 * Wraps ChatData as a list item whose id comes from the message and whose view type is 1.
 */
package com.quavalor.livechat.list.agent

import com.quavalor.livechat.list.LiveChatViewModel
import com.quavalor.livechatresults.ChatData

class AgentMessageViewModel(val chatData: ChatData) : LiveChatViewModel {
    override val messageId: Long get() = chatData.messageId
    override val type: Int get() = 1
}
