/*
 * RecyclerView adapter over a list of FareListingViewModel rows, each picking its layout through
 * getViewType: 0 for a fare item, 1 for a footer. The activity supplies the list via setViewModels
 * and the click callback via setOnItemClickCallback, and binding passes the callback to each item
 * holder.
 */
package com.quavalor.parallel.faredeals.farelisting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.parallel.R;

import java.util.List;

import javax.inject.Inject;

public class FareListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * setViewModels must run before the RecyclerView queries the adapter, as getItemCount and
     * getItemViewType read this field directly.
     */
    private List<FareListingViewModel> fareListingViewModels;
    private FareListingItemViewHolder.OnListItemClickedCallback onItemClickCallback;

    @Inject
    public FareListingAdapter() {
    }

    /**
     * viewType comes from getItemViewType, so any other value a view model returns ends in the
     * IllegalStateException below.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            // list item
            case 0:
                View listItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_fare_deals_fare_listing_item, parent, false);
                viewHolder = new FareListingItemViewHolder(listItemView);
                break;
            // footer
            case 1:
                View footerItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_fare_deals_fare_listing_footer, parent, false);
                viewHolder = new FareListingFooterViewHolder(footerItemView);
                break;
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for FareListingAdapter");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                FareListingItemViewHolder fareListingItemViewHolder = (FareListingItemViewHolder) holder;
                // The cast holds only while type 0 comes from a FareListingItemViewModel; another
                // model returning 0 fails here with a ClassCastException.
                fareListingItemViewHolder.bindView((FareListingItemViewModel) fareListingViewModels.get(position));
                // Set on every bind, so a recycled holder takes the current callback.
                fareListingItemViewHolder.setOnClickedCallback(onItemClickCallback);
                break;
            case 1:
                // the footer has nothing to bind
                break;
            default:
                throw new IllegalStateException("Unknown type " + getItemViewType(position) + " for FareListingAdapter");
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the row's model; for example FareListingFooterViewModel returns 1 and gets
        // the footer layout.
        return fareListingViewModels.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return fareListingViewModels.size();
    }

    public void setViewModels(List<FareListingViewModel> fareListingViewModels) {
        this.fareListingViewModels = fareListingViewModels;
    }

    public void setOnItemClickCallback(FareListingItemViewHolder.OnListItemClickedCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

}
