/*
 * Adapter that shows destination cards followed by a single trailing load-more card.
 * onCreateViewHolder picks a holder from the type that getItemViewType returns. The position just
 * after the last destination gets type 1, which creates a DestinationLoadMoreViewHolder wired to
 * loadMoreListener. Every other position gets the default type, which creates a
 * DestinationViewHolder wired to itemListener.
 */
package com.quavalor.captureanddiscover.askforrecommendation.adapter.destination;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.R;
import com.quavalor.captureanddiscover.askforrecommendation.model.Destination;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DestinationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Keeps the caller's list reference, and positions 0 to size-1 map directly to its entries.
     */
    private List<Destination> cities;
    private DestinationViewHolder.ItemClickListener itemListener;
    private DestinationLoadMoreViewHolder.LoadMoreListener loadMoreListener;

    public DestinationAdapter(List<Destination> city, DestinationViewHolder.ItemClickListener itemListener, DestinationLoadMoreViewHolder.LoadMoreListener loadMoreListener) {
        this.cities = city;
        this.itemListener = itemListener;
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Type 1 is produced only by getItemViewType, for the position after the last destination.
        if (viewType == 1) {
            return new DestinationLoadMoreViewHolder(inflateView(parent, R.layout.view_ask_for_recommendation_load_more_item), loadMoreListener);
        }
        return new DestinationViewHolder(inflateView(parent, R.layout.view_ask_for_recommendation_city_item), itemListener);
    }

    /**
     * attachToRoot is false because RecyclerView adds the item view itself, so the parent only
     * supplies layout params.
     */
    private View inflateView(@NotNull ViewGroup parent, int mResource) {
        return LayoutInflater.from(parent.getContext()).inflate(mResource, parent, false);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // The load-more holder has no data to bind, and skipping it also avoids cities.get(size),
        // which would throw IndexOutOfBoundsException.
        if (holder instanceof DestinationViewHolder) {
            ((DestinationViewHolder) holder).bind(cities.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // With no destinations the load-more card is hidden too, so an empty list renders nothing.
        if (cities.isEmpty()) {
            return 0;
        }
        // one extra item at the end for the load-more entry
        return cities.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 3 cities, positions 0 to 2 are city cards and position 3 is the
        // load-more card.
        if (position == cities.size()) {
            return 1;
        }
        // The default is 0, so any position other than the last one creates a city card.
        return super.getItemViewType(position);
    }
}
