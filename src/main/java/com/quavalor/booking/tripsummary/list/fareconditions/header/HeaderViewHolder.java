/*
 * Holds the header row's view; it declares no bound fields, so the ButterKnife.bind call in its
 * constructor assigns nothing to this class.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.header;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

    public HeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
