/*
 * Binds a survey message to a list row by showing the agent text, adding one tappable view per
 * survey action when the survey is visible, and wiring a retry handler. Tapping an option marks
 * the matching action as selected in the shared ChatData, then reports the message id and option
 * title to the click callback. Retry later reads that stored selection back. It also switches the
 * view model from failure to sending and refreshes the error and loading views through
 * updateLoadingInformation.
 */
package com.quavalor.livechat.list.agentsurvey

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.livechat.databinding.LayoutChatSurveyPermissionBinding
import com.quavalor.livechat.databinding.ViewChatAgentSurveyOptionsItemBinding
import com.quavalor.livechatresults.ChatData
import com.quavalor.livechatresults.SurveyOption

class SurveyButtonViewHolder(private val binding: ViewChatAgentSurveyOptionsItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Visibility comes only from the view model flags, so callers must set showFailure or
     * showSendingLoading before calling this to change what is shown.
     */
    private fun updateLoadingInformation(viewModel: SurveyButtonViewModel) {
        binding.liveChaErrorMessageContainer.visibility =
            if (viewModel.showFailure) View.VISIBLE else View.GONE
        binding.liveChatMessageSurveyLoadingIndicator.visibility =
            if (viewModel.showSendingLoading) View.VISIBLE else View.GONE
    }


    fun bindView(
        viewModel: SurveyButtonViewModel,
        onSurveyOptionClickedCallback: OnSurveyOptionClickedCallback?,
        listener: OnSurveyOptionRetryClicked?
    ) {

        binding.run {
            liveChatMessageAgentContent.text = viewModel.chatData.message

            updateLoadingInformation(viewModel)

            val isVisible = viewModel.chatData.surveyOption

            // Holders are recycled, so option views and the retry handler from an earlier bind
            // are cleared before adding new ones.
            liveChatMessageAgentSurveyOptionsContainer.removeAllViews()
            liveChatMessageSurveyErrorTapToRetry.setOnClickListener(null)

            // When the survey option is null, no option views are added and the retry view is left
            // with no handler.
            isVisible?.let {
                if (isVisible.visibility) {
                    // Each action gets its own inflated view, attached explicitly to the options
                    // container; inside this loop the local binding shadows the row binding.
                    isVisible.actions.forEach { option ->

                        val binding = LayoutChatSurveyPermissionBinding.inflate(
                            LayoutInflater.from(root.context),
                            root,
                            false)
                        val liveChatMessageAgentSurveyOption = binding.liveChatMessageAgentSurveyOption

                        liveChatMessageAgentSurveyOption.apply {
                            text = option.title
                            contentDescription = option.title
                        }

                        liveChatMessageAgentSurveyOptionsContainer.addView(binding.root)

                        binding.liveChatMessageAgentSurveyOption.let {
                            // Selection is matched by comparing the tapped view's text with each
                            // title, so actions that share a title are all marked selected.
                            it.setOnClickListener { view ->
                                viewModel.chatData.surveyOption?.actions?.forEach { surveyOpt ->
                                    surveyOpt.isSelected = surveyOpt.title == (view as AppCompatTextView).text
                                }
                                onSurveyOptionClickedCallback?.onSurveyOptionClicked(viewModel.chatData.messageId, option.title)
                            }
                        }

                    }
                }

                // Retry is wired even when the options are hidden, because it only needs a
                // selection stored by an earlier tap.
                liveChatMessageSurveyErrorTapToRetry.apply {
                    setOnClickListener {
                        viewModel.showFailure = false
                        viewModel.showSendingLoading = true
                        updateLoadingInformation(viewModel)

                        // The first selected action is used. With no selection the title is empty
                        // and nothing is resent, even though the loading indicator stays shown.
                        val selectedOption = viewModel.chatData.surveyOption?.actions?.find { action ->
                            action.isSelected
                        }

                        val optMessage = selectedOption?.title.orEmpty()

                        if (optMessage.isNotEmpty()) {
                            listener?.onSurveyOptionRetryClicked(viewModel.chatData, optMessage)
                        }
                    }
                }


            }
        }
    }

    private fun inflate(context: Context, layoutId: Int): View {
        return LayoutInflater.from(context).inflate(layoutId, null)
    }

    /**
     * Implemented by the list's owner to learn which message and which option title the user
     * tapped.
     */
    interface OnSurveyOptionClickedCallback {
        fun onSurveyOptionClicked(messageId: Long, message: String)
    }

    interface OnSurveyOptionRetryClicked {
        fun onSurveyOptionRetryClicked(chatData: ChatData, selectedOption: String)
    }
}
