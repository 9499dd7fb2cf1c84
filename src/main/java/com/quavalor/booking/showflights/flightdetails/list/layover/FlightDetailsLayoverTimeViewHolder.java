/*
 * Shows a layover row. The constructor binds one TextView through ButterKnife, and bind puts the
 * item's layover time into it through the flight_details_layover_time format resource.
 */
package com.quavalor.booking.showflights.flightdetails.list.layover;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class FlightDetailsLayoverTimeViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.flightdetails_layover_time)
    TextView layoverTime;

    public FlightDetailsLayoverTimeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(FlightDetailsLayoverTimeItem layoverTimeItem) {
        // The raw value is passed as a format argument, so the resource supplies the surrounding
        // words.
        layoverTime.setText(itemView.getContext()
                .getString(R.string.flight_details_layover_time, layoverTimeItem.getLayoverTime()));
    }
}
