/*
 * Shows a single last-updated line in the flight details list by formatting the model's value into
 * the flight_status_last_updated resource string.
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

public class FlightStatusFlightDetailsLastUpdatedViewHolder extends RecyclerView.ViewHolder {

    @BindView(R2.id.flightstatus_flight_details_last_updated)
    TextView lastUpdated;

    public FlightStatusFlightDetailsLastUpdatedViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The model's string is passed as the format argument, so the resource controls the wording
     * around it, and the text is replaced on every bind.
     */
    public void bind(FlightStatusFlightDetailsLastUpdatedViewModel item) {
        Resources resources = itemView.getContext().getResources();
        lastUpdated.setText(resources.getString(
                FlightStatusResourceIds.string.flight_status_last_updated,
                item.getLastUpdated()));
    }
}
