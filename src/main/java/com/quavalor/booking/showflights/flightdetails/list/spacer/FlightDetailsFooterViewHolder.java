/*
 * Wraps the footer row's view only; with no fields, it needs neither ButterKnife binding nor a
 * bind method.
 */
package com.quavalor.booking.showflights.flightdetails.list.spacer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FlightDetailsFooterViewHolder extends RecyclerView.ViewHolder {

    public FlightDetailsFooterViewHolder(View itemView) {
        super(itemView);
    }
}
