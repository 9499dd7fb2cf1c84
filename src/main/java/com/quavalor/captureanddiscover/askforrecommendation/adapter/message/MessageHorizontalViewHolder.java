/*
 * Chat row that holds a horizontal RecyclerView of destinations. bind sets a horizontal
 * LinearLayoutManager and a new DestinationAdapter over the message's cities. It passes method
 * references that forward city clicks to MessageListener.onItemClick and the load-more click to
 * onLoadMore.
 */
package com.quavalor.captureanddiscover.askforrecommendation.adapter.message;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.captureanddiscover.askforrecommendation.adapter.destination.DestinationAdapter;
import com.quavalor.captureanddiscover.askforrecommendation.model.Destination;
import com.quavalor.captureanddiscover.askforrecommendation.model.Message;

public class MessageHorizontalViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.cities_recycler_view)
    RecyclerView citiesRecyclerView;

    /**
     * The parent RecyclerView's context, used to build the layout manager on each bind.
     */
    private Context context;
    private final MessageListener listener;

    MessageHorizontalViewHolder(View itemView, Context context, MessageListener listener) {
        super(itemView);
        this.listener = listener;
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    public void bind(Message message) {
        // A new layout manager and adapter are set on each bind, so a recycled holder shows the
        // new message's cities; reverseLayout false puts the first city at the start.
        citiesRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        citiesRecyclerView
                .setAdapter(new DestinationAdapter(message.getCities(),
                        listener::onItemClick,
                        listener::onLoadMore));
    }

    public interface MessageListener {
        void onLoadMore();

        void onItemClick(Destination destination);
    }
}
