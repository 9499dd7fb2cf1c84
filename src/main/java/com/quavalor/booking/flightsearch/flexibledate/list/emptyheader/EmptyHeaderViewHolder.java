/*
 * Holds the spacer header row. It declares no bound views, and the adapter never binds data to it.
 */
package com.quavalor.booking.flightsearch.flexibledate.list.emptyheader;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class EmptyHeaderViewHolder extends RecyclerView.ViewHolder {
  public EmptyHeaderViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
