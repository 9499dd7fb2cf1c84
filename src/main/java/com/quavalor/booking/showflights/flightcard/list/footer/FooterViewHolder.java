/*
 * Holds the carrier footer row's view; it carries no data and FlightCardAdapter never binds
 * anything to it.
 */
package com.quavalor.booking.showflights.flightcard.list.footer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FooterViewHolder extends RecyclerView.ViewHolder {

    public FooterViewHolder(View itemView) {
        super(itemView);
    }
}
