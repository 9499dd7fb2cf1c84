/*
 * Holder for a text bubble used for both sides of the conversation; the inflated layout decides
 * the side, and bind copies the message content into the content TextView.
 */
package com.quavalor.captureanddiscover.askforrecommendation.adapter.message;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.captureanddiscover.askforrecommendation.model.Message;

public class MessageViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.content)
    TextView content;

    MessageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Message message) {
        content.setText(message.getContent());
    }
}
