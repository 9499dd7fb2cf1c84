/*
 * Renders the detail rows: each item's getType becomes its view type, which picks the layout and
 * holder to create and the cast used when binding. All three switches must agree on the type
 * numbers, and any other value throws.
 */
package com.quavalor.booking.showflights.flightdetails.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalor.R;
import com.quavalor.booking.showflights.flightdetails.list.header.FlightDetailsHeaderItem;
import com.quavalor.booking.showflights.flightdetails.list.header.FlightDetailsHeaderViewHolder;
import com.quavalor.booking.showflights.flightdetails.list.layover.FlightDetailsLayoverTimeItem;
import com.quavalor.booking.showflights.flightdetails.list.layover.FlightDetailsLayoverTimeViewHolder;
import com.quavalor.booking.showflights.flightdetails.list.leg.FlightDetailsLegItem;
import com.quavalor.booking.showflights.flightdetails.list.leg.FlightDetailsLegViewHolder;
import com.quavalor.booking.showflights.flightdetails.list.segmentinfo.FlightDetailsSegmentInfoViewHolder;
import com.quavalor.booking.showflights.flightdetails.list.segmentinfo.FlightSegmentInfoModel;
import com.quavalor.booking.showflights.flightdetails.list.spacer.FlightDetailsFooterViewHolder;

import java.util.List;

import javax.inject.Inject;

public class FlightDetailsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Keeps the list given to setViewModels rather than a copy, and stays null until that first
     * call.
     */
    private List<FlightDetailsListItem> viewModels;

    @Inject
    public FlightDetailsListAdapter() {

    }

    // View types: 0 header, 1 segment info, 2 leg, 3 layover time, 4 footer spacer
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType here is whatever getItemViewType returned, so a new row type needs a case
        // both here and in onBindViewHolder.
        switch(viewType) {
            case 0: {
                final View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_flight_details_header, parent, false);
                return new FlightDetailsHeaderViewHolder(inflatedView);
            }
            case 2: {
                final View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_flight_leg_info, parent, false);
                return new FlightDetailsLegViewHolder(inflatedView);
            }
            case 3:{
                final View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_flight_details_layover, parent, false);
                return new FlightDetailsLayoverTimeViewHolder(inflatedView);
            }
            case 1: {
                final View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_flight_details_segment_info, parent, false);
                return new FlightDetailsSegmentInfoViewHolder(inflatedView);
            }
            case 4: {
                final View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_flight_details_footer, parent, false);
                return new FlightDetailsFooterViewHolder(inflatedView);
            }
            default:
                throw new IllegalStateException("Unknown type " + viewType + " for FlightDetailsListAdapter");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FlightDetailsListItem viewModel = viewModels.get(position);
        // The casts are valid because RecyclerView hands over a holder created for the same view
        // type as this position.
        switch (viewModel.getType()) {
            case 0:
                FlightDetailsHeaderViewHolder headerViewHolder = (FlightDetailsHeaderViewHolder) holder;
                headerViewHolder.bind((FlightDetailsHeaderItem) viewModel);
                break;
            case 2:
                FlightDetailsLegViewHolder legViewHolder = (FlightDetailsLegViewHolder) holder;
                legViewHolder.bind((FlightDetailsLegItem) viewModel);
                break;
            case 3:
                FlightDetailsLayoverTimeViewHolder layoverTimeViewHolder = (FlightDetailsLayoverTimeViewHolder) holder;
                layoverTimeViewHolder.bind((FlightDetailsLayoverTimeItem)viewModel);
                break;
            case 1:
                FlightDetailsSegmentInfoViewHolder cabinAndPlaneViewHolder = (FlightDetailsSegmentInfoViewHolder) holder;
                cabinAndPlaneViewHolder.bind((FlightSegmentInfoModel)viewModel);
                break;
            // The footer only takes up space and has nothing to bind.
            case 4:
                break;
            default:
                throw new IllegalStateException("Unknown type " + viewModel.getType() + " for FlightDetailsListAdapter");
        }
    }

    @Override
    public int getItemViewType(int position) {
        return viewModels.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return viewModels.size();
    }

    /**
     * Every row is redrawn without diffing, and later changes to the caller's list are not
     * reported to the adapter.
     */
    public void setViewModels(List<FlightDetailsListItem> viewModels) {
        this.viewModels = viewModels;
        notifyDataSetChanged();
    }
}
