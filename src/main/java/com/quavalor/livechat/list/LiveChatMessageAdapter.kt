/*
 * RecyclerView adapter that shows a chat transcript from a list of LiveChatViewModel rows. Each
 * row's type goes through getItemViewType to pick the holder that onCreateViewHolder inflates and
 * the casts that onBindViewHolder applies, so the type number, model class and holder class must
 * always agree. The setters store click callbacks, and holders receive them only at bind time. The
 * list is either replaced as a whole by updateAdapterList or extended at the end by addMessages.
 */
package com.quavalor.livechat.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.quavalor.livechat.databinding.ViewChatAgentSurveyOptionsItemBinding
import com.quavalor.livechat.databinding.ViewChatMessageAgentItemBinding
import com.quavalor.livechat.databinding.ViewChatMessageUserItemBinding
import com.quavalor.livechat.databinding.ViewChatRatingBinding
import com.quavalor.livechat.list.agent.AgentMessageViewHolder
import com.quavalor.livechat.list.agent.AgentMessageViewModel
import com.quavalor.livechat.list.agentsurvey.SurveyButtonViewHolder
import com.quavalor.livechat.list.agentsurvey.SurveyButtonViewModel
import com.quavalor.livechat.list.agentsurvey.SurveyRatingViewHolder
import com.quavalor.livechat.list.agentsurvey.SurveyRatingViewModel
import com.quavalor.livechat.list.user.UserMessageViewHolder
import com.quavalor.livechat.list.user.UserMessageViewModel
import javax.inject.Inject

class LiveChatMessageAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private fun getView(parent: ViewGroup, @LayoutRes layoutId: Int): View {
        val inflater = LayoutInflater.from(parent.context)
        return inflater.inflate(layoutId, parent, false)
    }

    /**
     * The adapter owns this list; updateAdapterList copies the caller's elements into it, so later
     * edits to the passed list stay hidden until the next update.
     */
    private var messageViewModels: MutableList<LiveChatViewModel> = ArrayList()

    /**
     * Every callback starts as null and is passed to bindView as is, so rows bound before their
     * setter runs get null.
     */
    private var surveyOptionClicked: SurveyButtonViewHolder.OnSurveyOptionClickedCallback? = null
    private var surveyOptionRetryClicked: SurveyButtonViewHolder.OnSurveyOptionRetryClicked? = null
    private var surveyRatingClicked: SurveyRatingViewHolder.OnSurveyRatingSelectedCallback? = null
    private var userTapToRetryClicked: UserMessageViewHolder.OnUserTapToRetryClicked? = null

    override fun getItemCount() = messageViewModels.size

    /**
     * The type is returned unchanged; for example, a model with type 4 makes onCreateViewHolder
     * build a SurveyButtonViewHolder.
     */
    override fun getItemViewType(position: Int) = messageViewModels[position].type

    // view types: 1 agent message, 2 user message, 4 survey options, 5 survey rating
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = messageViewModels[position]

        // The casts assume the holder was made for this same type. A model whose class doesn't
        // match its type number fails here with ClassCastException.
        when (model.type) {
            1 -> (holder as AgentMessageViewHolder).bindView(model as AgentMessageViewModel)
            2 -> (holder as UserMessageViewHolder).bindView(model as UserMessageViewModel, userTapToRetryClicked)
            4 -> (holder as SurveyButtonViewHolder).bindView(
                model as SurveyButtonViewModel,
                surveyOptionClicked,
                surveyOptionRetryClicked
            )
            5 -> (holder as SurveyRatingViewHolder).bindView(
                model as SurveyRatingViewModel,
                surveyRatingClicked
            )
        }
    }


    /**
     * Any type other than 1, 2, 4 or 5 (for example 3) throws UnsupportedOperationException, so no
     * model may use such a type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1 -> AgentMessageViewHolder(ViewChatMessageAgentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        2 -> UserMessageViewHolder(ViewChatMessageUserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        4 -> SurveyButtonViewHolder(ViewChatAgentSurveyOptionsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        5 -> SurveyRatingViewHolder(
            ViewChatRatingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        else -> throw UnsupportedOperationException("unsupported view in live chat adapter")
    }

    fun setOnSurveyOptionClickedCallback(listener: SurveyButtonViewHolder.OnSurveyOptionClickedCallback) {
        surveyOptionClicked = listener
    }

    fun setOnSurveyOptionRetryClicked(listener: SurveyButtonViewHolder.OnSurveyOptionRetryClicked) {
        surveyOptionRetryClicked = listener
    }

    fun setOnSurveyRatingSelectedCallback(listener: SurveyRatingViewHolder.OnSurveyRatingSelectedCallback) {
        surveyRatingClicked = listener
    }

    fun setOnUserTapToRetryClicked(listener: UserMessageViewHolder.OnUserTapToRetryClicked) {
        userTapToRetryClicked = listener
    }

    /**
     * Clears and refills the list, then redraws every row, because notifyDataSetChanged reports no
     * per-item changes.
     */
    fun updateAdapterList(list: List<LiveChatViewModel>) {
        messageViewModels.clear()
        messageViewModels.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Adds the item at the end. With 3 rows already present, size becomes 4 and the insert is
     * reported at index 3.
     */
    fun addMessages(item: LiveChatViewModel) {
        messageViewModels.add(item)
        notifyItemInserted(messageViewModels.size - 1)
    }
}
