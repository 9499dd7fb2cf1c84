/*
 * Fills the header row from a FlightDetailsHeaderItem. bind builds the origin-destination line and
 * the travel-time line from string resources, then writes them and the raw stops text into three
 * TextViews that ButterKnife finds in the constructor. bind needs those fields, so the
 * constructor's binding must run first.
 */
package com.quavalor.booking.showflights.flightdetails.list.header;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class FlightDetailsHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.flightdetails_header_od_city)
    TextView headerOdCity;
    @BindView(R.id.flightdetails_header_stops)
    TextView numberOfStops;
    @BindView(R.id.flightdetails_header_total_travel_time)
    TextView totalTravelTime;

    public FlightDetailsHeaderViewHolder(View view) {
        super(view);
        // Assigns the three @BindView fields, which stay package-private so the binding class in
        // this package can set them directly.
        ButterKnife.bind(this, view);
    }

    public void bind(FlightDetailsHeaderItem headerItem) {
        Context context = itemView.getContext();
        String originDestinationInfo =
                context.getString(R.string.flight_details_od_info_format, headerItem.getOriginCity(),
                        headerItem.getDestinationCity());
        String travelTime =
                context.getString(R.string.flight_details_total_travel_time, headerItem.getTotalTravelTime());

        headerOdCity.setText(originDestinationInfo);
        this.numberOfStops.setText(headerItem.getNumberOfStops());
        this.totalTravelTime.setText(travelTime);
    }
}
