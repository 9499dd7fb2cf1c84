/*
 * A plain RecyclerView holder that wraps an item view and binds nothing to it.
 */
package com.quavalor.flightstatus.details.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FlightStatusFlightDetailsGenericViewHolder extends RecyclerView.ViewHolder {
    public FlightStatusFlightDetailsGenericViewHolder(View itemView) {
        super(itemView);
    }
}
