/*
 * Renders a layover row by inserting the model's city name into the flight_status_layover resource
 * string.
 */
package com.quavalor.flightstatus.details.list;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.flightstatus.FlightStatusResourceIds;
import com.quavalor.flightstatus.R2;

public class FlightStatusFlightDetailsLayoverViewHolder extends RecyclerView.ViewHolder{
    @BindView(R2.id.flightstatus_flight_details_layover)
    TextView layover;

    public FlightStatusFlightDetailsLayoverViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Overwrites the text on every bind, so a reused holder shows only the new city.
     */
    public void bind(FlightStatusFlightDetailsLayoverViewModel item) {
        Resources resources = itemView.getContext().getResources();
        layover.setText(resources.getString(FlightStatusResourceIds.string.flight_status_layover, item.getCityName()));
    }
}
