/*
 * Holds one FAQ topic row: binding shows the topic title and makes a tap anywhere on the row
 * report that topic's model to the registered callback.
 */
package com.quavalor.parallel.help.faq;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.parallel.R;

class HelpFaqListItemViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.help_faq_topic) TextView faqTopic;

    private OnTopicClickedCallback onTopicClickedCallback;

    public HelpFaqListItemViewHolder(View itemView) {
        super(itemView);
        // ButterKnife fills faqTopic here, so bindView can be called only after construction has
        // finished.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(HelpFaqListItemViewModel viewModel) {
        faqTopic.setText(viewModel.getTopicTitle());
        // The lambda reads the callback at tap time, not bind time, so the callback must be set
        // before the first tap. A later bind replaces the listener with one that captures the new
        // model.
        itemView.setOnClickListener(v -> onTopicClickedCallback.onTopicClicked(viewModel));
    }

    public void setOnTopicClickedCallback(OnTopicClickedCallback callback) {
        this.onTopicClickedCallback = callback;
    }

    public interface OnTopicClickedCallback {
        void onTopicClicked(HelpFaqListItemViewModel model);
    }
}
