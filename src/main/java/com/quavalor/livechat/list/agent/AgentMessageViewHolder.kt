/*
 * Shows an agent chat message in a list row by copying the message text from its ChatData into the
 * row's text view.
 */
package com.quavalor.livechat.list.agent

import androidx.recyclerview.widget.RecyclerView
import com.quavalor.livechat.databinding.ViewChatMessageAgentItemBinding

class AgentMessageViewHolder(private val binding: ViewChatMessageAgentItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(message: AgentMessageViewModel) {
        binding.liveChatMessageAgentContent.text = message.chatData.message
    }
}
