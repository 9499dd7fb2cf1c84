/*
 * Holds the inflated footer row; the adapter binds no data to it, so the holder only keeps the
 * view.
 */
package com.quavalor.flightstatus.selectflight.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class FlightStatusByRouteSelectFlightFooterViewHolder extends RecyclerView.ViewHolder {

    public FlightStatusByRouteSelectFlightFooterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
