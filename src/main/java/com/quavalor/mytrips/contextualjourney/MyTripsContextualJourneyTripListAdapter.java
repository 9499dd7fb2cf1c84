/*
 * Binds trip listing view models to rows of a RecyclerView, creating and binding only view type 0,
 * which must be a MyTripsListingItemViewModel. Each bound row gets the more-action listener and
 * the remove listener along with its adapter position. setViewModels swaps the list reference and
 * makes no notify call, and both listeners should be set before rows are bound, since they are
 * passed as they stand.
 */
package com.quavalor.mytrips.contextualjourney;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.mytrips.R;
import com.quavalor.mytrips.listing.MyTripsListingItemViewHolder;
import com.quavalor.mytrips.listing.MyTripsListingItemViewModel;
import com.quavalor.mytrips.listing.MyTripsListingViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyTripsContextualJourneyTripListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an empty list, so getItemCount returns 0 before setViewModels is called.
     */
    private List<MyTripsListingViewModel> viewModels = new ArrayList<>();
    private MyTripsContextualJourneyTripListView contextualJourneyView;
    private MyTripsListingItemViewHolder.RemoveListener itemClickListener;

    @Inject
    public MyTripsContextualJourneyTripListAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Type 0 is the only supported type; any other value throws.
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_my_trips_listing_item, parent, false);
                viewHolder = new MyTripsListingItemViewHolder(view);
                break;
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for MyTripsContextualJourneyTripListAdapter");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                // The cast assumes that every model reporting view type 0 is a
                // MyTripsListingItemViewModel.
                MyTripsListingItemViewModel itemViewModel = (MyTripsListingItemViewModel) viewModels.get(position);
                ((MyTripsListingItemViewHolder) holder).bind(itemViewModel);
                ((MyTripsListingItemViewHolder) holder).setMoreActionListener(contextualJourneyView);
                ((MyTripsListingItemViewHolder) holder).setRemoveListener(itemClickListener, position);
                break;
            default:
                throw new IllegalStateException("Unknown type " + getItemViewType(position) + " for MyTripsContextualJourneyTripListAdapter");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is read from the model itself, so the list decides which layout each row
        // gets.
        return viewModels.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    public void setViewModels(List<MyTripsListingViewModel> viewModels) {
        this.viewModels = viewModels;
    }

    public void setMoreActionListener(MyTripsContextualJourneyTripListView contextualJourneyView) {
        this.contextualJourneyView = contextualJourneyView;
    }

    public void setRemoveListener(MyTripsListingItemViewHolder.RemoveListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
