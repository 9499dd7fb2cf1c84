/*
 * Wraps user chat data as a list item whose id comes from the message, with mutable failure and
 * sending flags that the row's retry tap rewrites in place.
 */
package com.quavalor.livechat.list.user

import com.quavalor.livechat.list.LiveChatViewModel
import com.quavalor.livechat.list.MessageErrorViewModel
import com.quavalor.livechatresults.ChatData

class UserMessageViewModel(
    val chatData: ChatData,
    override var showFailure: Boolean = false,
    override var showSendingLoading: Boolean = false
) : MessageErrorViewModel(showFailure, showSendingLoading), LiveChatViewModel {

    override val messageId: Long
        get() = chatData.messageId

    // View type of a user message in the chat list
    override val type: Int
        get() = 2
}
