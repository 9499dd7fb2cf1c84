/*
 * Holds the footer row's view; it has no bound fields or bind method, so the layout is shown
 * exactly as inflated.
 */
package com.quavalor.booking.flightsearch.flexibledate.list.notavailable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class FooterViewHolder extends RecyclerView.ViewHolder {

    public FooterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
