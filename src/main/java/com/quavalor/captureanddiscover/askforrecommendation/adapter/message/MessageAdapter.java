/*
 * Chat-style list of messages whose view type is the int from each message's MessageType. LIST
 * gets a MessageHorizontalViewHolder with a nested destination row, and TEXT_LEFT and TEXT_RIGHT
 * get a MessageViewHolder with the answer and question layouts. Any other type gets a bare holder
 * with the loading layout. Messages are appended only through addMessage and removed only from the
 * end through removeLoadingMessage, each with a matching item notification so RecyclerView
 * animates the change. setListener must be called before the first LIST holder is created, because
 * the listener is handed to the holder at creation.
 */
package com.quavalor.captureanddiscover.askforrecommendation.adapter.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.R;
import com.quavalor.captureanddiscover.askforrecommendation.model.Message;
import com.quavalor.captureanddiscover.askforrecommendation.model.MessageType;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter; callers change it only through addMessage and removeLoadingMessage.
     */
    private final List<Message> messages = new ArrayList<>();
    private MessageHorizontalViewHolder.MessageListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        if (viewType == MessageType.LIST.getType()) {
            return new MessageHorizontalViewHolder(inflateView(parent, R.layout.view_ask_for_recommendation_cities_item), parent.getContext(), listener);
        } else if (viewType == MessageType.TEXT_LEFT.getType()) {
            return new MessageViewHolder(inflateView(parent, R.layout.view_ask_for_recommendation_answer_item));
        } else if (viewType == MessageType.TEXT_RIGHT.getType()) {
            return new MessageViewHolder(inflateView(parent, R.layout.view_ask_for_recommendation_question_item));
        } else {
            // The loading row carries no data, so an empty anonymous subclass of the abstract
            // ViewHolder is enough.
            return new RecyclerView.ViewHolder(inflateView(parent, R.layout.view_ask_for_recommendation_loading_item)) {
            };
        }
    }

    private View inflateView(ViewGroup parent, int mResource) {
        return LayoutInflater.from(parent.getContext()).inflate(mResource, parent, false);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // The casts below rely on getItemViewType having used the same message's type when the
        // holder was created, so a LIST message reaches a MessageHorizontalViewHolder.
        final Message message = messages.get(position);
        if (message.getMessageType() == MessageType.LIST) {
            ((MessageHorizontalViewHolder) holder).bind(message);
        }
        if (message.getMessageType() == MessageType.TEXT_LEFT || message.getMessageType() == MessageType.TEXT_RIGHT) {
            ((MessageViewHolder) holder).bind(message);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public void addMessage(Message message) {
        messages.add(message);
        // The new message is at the last index; for example, adding to 4 messages gives size 5 and
        // notifies position 4.
        notifyItemInserted(messages.size() - 1);
    }

    public void removeLoadingMessage() {
        // Only the last message is checked, so a loading message elsewhere stays, and the list
        // must hold at least one message.
        final int position = messages.size() - 1;
        if (messages.get(position).getMessageType().equals(MessageType.LOADING)) {
            messages.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type codes come from MessageType, so onCreateViewHolder compares against the same
        // getType values.
        return messages.get(position).getMessageType().getType();
    }

    public void setListener(MessageHorizontalViewHolder.MessageListener listener) {
        this.listener = listener;
    }
}
