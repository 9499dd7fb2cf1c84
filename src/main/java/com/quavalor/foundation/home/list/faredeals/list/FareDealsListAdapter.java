/*
 * Feeds the horizontal list of deal cards inside the fare-deals row. Each position's view model
 * reports its own type, FARE_DEALS or EMPTY_SPACE, and onCreateViewHolder inflates the matching
 * layout. Only deal cards need data on bind. The item-click callback must be set before holders
 * are created, because each card holder takes it in its constructor.
 */
package com.quavalor.foundation.home.list.faredeals.list;

import static com.quavalor.foundation.home.list.faredeals.list.FareDealsListItemViewType.EMPTY_SPACE;
import static com.quavalor.foundation.home.list.faredeals.list.FareDealsListItemViewType.FARE_DEALS;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.R;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FareDealsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 before setViewModels is called.
     */
    private List<FareDealsListViewModel> viewModels = Collections.emptyList();
    private OnFareDealItemClickedCallback onFareDealItemClickedCallback;

    @Inject
    public FareDealsListAdapter() {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case FARE_DEALS:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_home_fare_deals_item, parent, false);
                // The callback is read here, when the holder is created; a later
                // setOnFareDealItemClickedCallback reaches only holders made after it.
                return new FareDealsListItemViewHolder(view, onFareDealItemClickedCallback);
            case EMPTY_SPACE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_home_item_empty_space, parent, false);
                return new FareDealsListEmptySpaceHolder(view);
            default:
                // Any type not listed in FareDealsListItemViewType ends here, so a new entry type
                // needs its own case above.
                throw new IllegalStateException("Unknown type " + viewType + " for FareDealsListAdapter");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Spacer rows carry no data, so only FARE_DEALS binds; the cast relies on this position's
        // model reporting FARE_DEALS, as FareDealsListItemViewModel does.
        switch (getItemViewType(position)) {
            case FARE_DEALS:
                FareDealsListItemViewModel fareDealsListItemViewModel = (FareDealsListItemViewModel) viewModels.get(position);
                ((FareDealsListItemViewHolder) holder).bindView(fareDealsListItemViewModel);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        FareDealsListViewModel viewModel = viewModels.get(position);
        return viewModel.getViewType();
    }

    public void setViewModels(List<FareDealsListViewModel> viewModels) {
        this.viewModels = viewModels;
        // Refreshes the whole list with no item diff, so every visible card rebinds.
        notifyDataSetChanged();
    }

    public void setOnFareDealItemClickedCallback(OnFareDealItemClickedCallback onFareDealItemClickedCallback) {
        this.onFareDealItemClickedCallback = onFareDealItemClickedCallback;
    }

    public interface OnFareDealItemClickedCallback {
        /**
         * Receives the tapped card's promo fare id as an int and its destination city name.
         */
        void onFareDealItemClicked(int promoFareId, String City);
    }
}
