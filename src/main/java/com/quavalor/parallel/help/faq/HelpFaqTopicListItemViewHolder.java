/*
 * Shows one question and its HTML-formatted answer in a list row, with the links in the answer
 * clickable.
 */
package com.quavalor.parallel.help.faq;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.parallel.R;

class HelpFaqTopicListItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.help_faq_question)
    TextView question;
    @BindView(R.id.help_faq_answer)
    TextView answer;

    public HelpFaqTopicListItemViewHolder(View itemView) {
        super(itemView);
        // Fills question and answer from the row view; both ids must exist in the layout.
        ButterKnife.bind(this, itemView);
    }

    public void bindView(HelpFaqTopicListItemViewModel model) {
        question.setText(model.getQuestion());
        // The answer is parsed as HTML, and LinkMovementMethod below makes taps on its links open
        // them.
        answer.setText(Html.fromHtml(model.getAnswer()));
        answer.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
