/*
 * Binds a rating survey message by showing the agent text, then either displaying a stored rating
 * or letting the user pick one once. Picking a rating locks the bar. Both a pick and a retry send
 * the message id, the rating and the title of the action that rating selects to the callback.
 */
package com.quavalor.livechat.list.agentsurvey

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.livechat.databinding.ViewChatRatingBinding

class SurveyRatingViewHolder(private val binding: ViewChatRatingBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Actions run in reverse rating order: rating 5 maps to actions[0] and rating 1 to
         * actions[4]. This needs at least five actions; a rating below 1 is ignored, as 0 would
         * index actions[5].
         */
        const val MAX_SURVEY_RATING = 5
    }

    private fun updateLoadingInformation(viewModel: SurveyRatingViewModel) {
        binding.liveChatMessageSurveyErrorMessageContainer.visibility = if (viewModel.showFailure) View.VISIBLE else View.GONE
        binding.liveChatMessageSurveyLoadingIndicator.visibility = if (viewModel.showSendingLoading) View.VISIBLE else View.GONE
    }

    fun bindView(viewModel: SurveyRatingViewModel, ratingSelectedCallback: OnSurveyRatingSelectedCallback?) {
        binding.apply {
            liveChatMessageAgentContent.text = viewModel.chatData.message

            updateLoadingInformation(viewModel)

            // This throws if the message carries no survey option, so only messages that have one
            // may be bound here.
            val surveyOption = viewModel.chatData.surveyOption!!

            // An answered survey shows its stored rating and drops any listener left over from an
            // earlier bind of this recycled holder.
            if (surveyOption.isAnswered) {
                agentSurveyRatingBar.setOnRatingBarChangeListener(null)
                agentSurveyRatingBar.progress = surveyOption.rating
            } else {
                agentSurveyRatingBar.setIsIndicator(false)
                agentSurveyRatingBar.setOnRatingBarChangeListener { ratingBar, rating, _ ->
                    if (rating < 1) return@setOnRatingBarChangeListener
                    // Locking the bar before reporting stops later touches from sending a second
                    // rating.
                    ratingBar.setIsIndicator(true)

                    val newRating = rating.toInt()
                    agentSurveyRatingBar.progress = newRating
                    ratingSelectedCallback?.onSurveyRatingSelected(viewModel.chatData.messageId, newRating, surveyOption.actions[MAX_SURVEY_RATING - newRating].title)
                }
            }

            liveChatMessageSurveyErrorTapToRetry.setOnClickListener {
                viewModel.showFailure = false
                viewModel.showSendingLoading = true

                updateLoadingInformation(viewModel)

                // Retry resends whatever the bar currently shows; for example, progress 3 sends
                // the title at actions[5 - 3], which is actions[2].
                val selectedRating = agentSurveyRatingBar.progress
                ratingSelectedCallback?.onSurveyRatingSelected(viewModel.chatData.messageId, agentSurveyRatingBar.progress, surveyOption.actions[MAX_SURVEY_RATING - selectedRating].title)
            }
        }
    }

    interface OnSurveyRatingSelectedCallback {
        fun onSurveyRatingSelected(ratingMessageId: Long, rating: Int, selectedValue: String)
    }
}
