/*
 * Feeds a RecyclerView from a list of FareDealsListViewModel rows. Each row's getType value
 * chooses both the layout inflated in onCreateViewHolder and the binding done in onBindViewHolder.
 * Deal rows get a FareDealsItemViewHolder that carries the click callback, while terms and
 * best-fare-guarantee rows use a static holder with nothing bound. setFareDeals and setEmptyList
 * replace the contents and refresh the whole list. setCallbacks has to run before holders are
 * created, because each holder receives the callback when it is constructed.
 */
package com.quavalor.parallel.faredeals.list;

import static com.quavalor.parallel.faredeals.list.FareDealsListViewType.BEST_FARE_GUARANTEE;
import static com.quavalor.parallel.faredeals.list.FareDealsListViewType.FARE_DEALS;
import static com.quavalor.parallel.faredeals.list.FareDealsListViewType.TERMS_AND_CONDITIONS;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.parallel.R;
import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewHolder;
import com.quavalor.parallel.faredeals.list.items.FareDealsItemViewModel;
import com.quavalor.parallel.faredeals.list.staticitems.FareDealsStaticViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FareDealsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter and refilled in place. getViewModels hands out this same list, so edits
     * made through it change what is shown without any notify call.
     */
    private final List<FareDealsListViewModel> viewModels;
    /**
     * Null until setCallbacks runs. Each deal holder captures the value current at its creation,
     * so assigning a new callback later does not reach holders that already exist.
     */
    private FareDealsItemViewHolder.OnFareDealsGridItemClickedCallback onFareDealsGridItemClickedCallback;

    @Inject
    public FareDealsListAdapter() {
        viewModels = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, @FareDealsListViewType int viewType) {
        View view;
        // viewType comes from getItemViewType, so only the three row kinds reach here, and any
        // other value throws.
        switch (viewType) {
            case FARE_DEALS:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_fare_deals_item, parent, false);
                return new FareDealsItemViewHolder(view, onFareDealsGridItemClickedCallback);
            case TERMS_AND_CONDITIONS:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_fare_deals_terms, parent, false);
                return new FareDealsStaticViewHolder(view);
            case BEST_FARE_GUARANTEE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_fare_deals_best_fare_guarantee, parent, false);
                return new FareDealsStaticViewHolder(view);
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for FareDealsListAdapter");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast below holds because getItemViewType read this same entry to choose the holder
        // class.
        FareDealsListViewModel viewModel = viewModels.get(position);

        switch (viewModel.getType()) {
            case FARE_DEALS:
                ((FareDealsItemViewHolder) holder).bindView((FareDealsItemViewModel) viewModel);
                break;
            // Static rows have no per-item data to bind.
            case TERMS_AND_CONDITIONS:
            case BEST_FARE_GUARANTEE:
                // do nothing
                break;
            default:
                throw new IllegalStateException("Unknown type " + viewModel.getType() + " for FareDealsListAdapter");
        }
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    @Override
    @FareDealsListViewType
    public int getItemViewType(int position) {
        return viewModels.get(position).getType();
    }

    /**
     * Contents are copied, so later changes to the caller's list do not reach the adapter. If the
     * adapter's own list from getViewModels is passed in, clear empties it first and nothing is
     * re-added.
     */
    public void setFareDeals(List<FareDealsListViewModel> viewModels) {
        this.viewModels.clear();
        this.viewModels.addAll(viewModels);
        // Full refresh, so every visible row is rebound with no per-item change animations.
        notifyDataSetChanged();
    }

    public void setEmptyList() {
        this.viewModels.clear();
        notifyDataSetChanged();
    }

    /**
     * Reports whether a position holds a static row rather than a deal. A position outside the
     * list throws like List.get.
     */
    public boolean isHeaderFooter(int position) {
        FareDealsListViewModel viewModel = viewModels.get(position);

        switch (viewModel.getType()) {
            case FARE_DEALS:
                return false;
            case TERMS_AND_CONDITIONS:
            case BEST_FARE_GUARANTEE:
                return true;
            default:
                throw new IllegalStateException("Unknown type " + viewModel.getType() + " for FareDealsListAdapter");
        }
    }

    public void setCallbacks(FareDealsItemViewHolder.OnFareDealsGridItemClickedCallback onFareDealsGridItemClickedCallback) {
        this.onFareDealsGridItemClickedCallback = onFareDealsGridItemClickedCallback;
    }

    public List<FareDealsListViewModel> getViewModels() {
        return viewModels;
    }
}
