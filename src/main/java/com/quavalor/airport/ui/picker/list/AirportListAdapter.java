/*
 * Feeds a RecyclerView from a list of picker view models, each reporting one of three
 * AirportPickerListViewType codes. getItemViewType returns a row's code, RecyclerView passes that
 * code to onCreateViewHolder to inflate the matching layout and holder, and onBindViewHolder
 * switches on the same code to cast the holder and the model to their paired types. The item list
 * and the click callback are shared state that setItems and setOnListItemClickedCallback replace.
 * The callback is read only at bind time, so it should be set before rows are bound.
 */
package com.quavalor.airport.ui.picker.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.airport.ui.R;
import com.quavalor.airport.ui.picker.list.airport.AirportPickerAirportViewHolder;
import com.quavalor.airport.ui.picker.list.airport.AirportPickerAirportViewModel;
import com.quavalor.airport.ui.picker.list.header.AiportPickerHeaderViewHolder;
import com.quavalor.airport.ui.picker.list.header.AirportPickerHeaderViewModel;
import com.quavalor.airport.ui.picker.list.recentairports.RecentAirportPickerAirportViewHolder;
import com.quavalor.airport.ui.picker.list.recentairports.RecentAirportPickerAirportViewModel;

import java.util.Collections;
import java.util.List;

public class AirportListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list so that getItemCount returns 0 and nothing is bound before setItems
     * is first called.
     */
    private List<AirportPickerListViewModel> viewModels = Collections.emptyList();
    /**
     * Handed to each airport and recent-airport row when it is bound. A row keeps the value it was
     * bound with until it is bound again.
     */
    private OnListItemClickedCallback onListItemClickedCallback;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // viewType comes from getItemViewType, so each case must match a code some view model
        // returns from getType. For example, a RecentAirportPickerAirportViewModel yields 2 and
        // gets the recent-airport layout. Layouts are inflated with attachToRoot false because
        // RecyclerView attaches item views itself.
        switch (viewType) {
            case AirportPickerListViewType.HEADER: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_airport_picker_airport_list_header, parent, false);
                return new AiportPickerHeaderViewHolder(view);
            }
            case AirportPickerListViewType.AIRPORT: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_airport_picker_airport_list, parent, false);
                return new AirportPickerAirportViewHolder(view);
            }
            case AirportPickerListViewType.RECENT_AIRPORT: {
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_recent_airport_picker_airport_list, parent, false);
                return new RecentAirportPickerAirportViewHolder(view);
            }
            default: {
                // Reached only when a view model reports a code outside 0 to 2.
                throw new IllegalStateException("Unknown type " + viewType + " for AirportListItemViewModel");
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        final AirportPickerListViewModel viewModel = viewModels.get(position);
        final int type = viewModel.getType();

        // Both casts depend on the holder having been created for the same type this model reports
        // now. RecyclerView reuses a holder only for positions whose getItemViewType matches, so
        // header holders only meet header models.
        switch (type) {
            case AirportPickerListViewType.HEADER: {
                final AiportPickerHeaderViewHolder airportPickerHeaderViewHolder = (AiportPickerHeaderViewHolder) viewHolder;
                final AirportPickerHeaderViewModel headerViewModel = (AirportPickerHeaderViewModel) viewModel;
                airportPickerHeaderViewHolder.bindView(headerViewModel.getTitle());
                break;
            }
            case AirportPickerListViewType.AIRPORT: {
                final AirportPickerAirportViewHolder airportPickerAirportViewHolder = (AirportPickerAirportViewHolder) viewHolder;
                final AirportPickerAirportViewModel airportPickerAirportViewModel = (AirportPickerAirportViewModel) viewModel;
                // The current callback is passed on every bind, so replacing it affects a row only
                // after that row is rebound.
                airportPickerAirportViewHolder.bindView(airportPickerAirportViewModel.getAirport(), onListItemClickedCallback);
                break;
            }
            case AirportPickerListViewType.RECENT_AIRPORT: {
                final RecentAirportPickerAirportViewHolder recentAirportPickerAirportViewHolder = (RecentAirportPickerAirportViewHolder) viewHolder;
                final RecentAirportPickerAirportViewModel recentAirportPickerAirportViewModel = (RecentAirportPickerAirportViewModel) viewModel;
                recentAirportPickerAirportViewHolder.bindView(recentAirportPickerAirportViewModel.getAirport(), onListItemClickedCallback);
                break;
            }
            default: {
                throw new IllegalStateException("Unknown type " + type + " for AirportListItemViewModel");
            }
        }
    }

    @Override
    public int getItemViewType(final int position) {
        return viewModels.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    /**
     * Keeps the given list reference as is and redraws every visible row, because
     * notifyDataSetChanged does no diffing.
     */
    public void setItems(final List<AirportPickerListViewModel> viewModels) {
        this.viewModels = viewModels;
        notifyDataSetChanged();
    }

    public void setOnListItemClickedCallback(final OnListItemClickedCallback onListItemClickedCallback) {
        this.onListItemClickedCallback = onListItemClickedCallback;
    }
}
