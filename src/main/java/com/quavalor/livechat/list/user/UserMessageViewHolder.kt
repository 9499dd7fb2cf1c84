/*
 * Binds a user's chat message into a list row and shows or hides its failure and sending
 * indicators from the view model's flags. Tapping retry switches the flags to sending and redraws
 * the indicators before notifying the listener, so the row shows loading at once.
 */
package com.quavalor.livechat.list.user

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.livechat.databinding.ViewChatMessageUserItemBinding
import com.quavalor.livechatresults.ChatData

class UserMessageViewHolder(private val binding: ViewChatMessageUserItemBinding) : RecyclerView.ViewHolder(binding.root) {

    private fun updateLoadingInformation(viewModel: UserMessageViewModel) {
        binding.liveChatMessageUserErrorMessageContainer.visibility = if (viewModel.showFailure) View.VISIBLE else View.GONE
        binding.liveChatMessageUserLoadingIndicator.visibility = if (viewModel.showSendingLoading) View.VISIBLE else View.GONE
    }

    fun bindView(
        viewModel: UserMessageViewModel,
        listener: OnUserTapToRetryClicked?,
    ) {
        binding.liveChatMessageUserContent.text = viewModel.chatData.message

        updateLoadingInformation(viewModel)

        // The click listener is replaced on each bind, so a recycled row retries the message it
        // currently shows.
        binding.liveChatMessageUserErrorTapToRetry.setOnClickListener {
            viewModel.apply {
                showFailure = false
                showSendingLoading = true
            }
            updateLoadingInformation(viewModel)

            // With no listener the row stays in its loading state and nothing is resent.
            listener?.onUserRetryClicked(viewModel.chatData)
        }
    }

    interface OnUserTapToRetryClicked {
        fun onUserRetryClicked(chatData: ChatData)
    }
}
