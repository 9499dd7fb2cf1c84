/*
 * Holder for the trailing load-more card; a click on the view with id view_all_fare_deals is
 * forwarded to LoadMoreListener.onItemClick with no arguments.
 */
package com.quavalor.captureanddiscover.askforrecommendation.adapter.destination;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;

public class DestinationLoadMoreViewHolder extends RecyclerView.ViewHolder {

    private final LoadMoreListener listener;

    DestinationLoadMoreViewHolder(View itemView, LoadMoreListener listener) {
        super(itemView);
        this.listener = listener;
        // ButterKnife attaches the click handler declared by the annotation below through the
        // matching _ViewBinding class.
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.view_all_fare_deals)
    public void onItemClicked() {
        listener.onItemClick();
    }

    public interface LoadMoreListener {
        void onItemClick();
    }
}
