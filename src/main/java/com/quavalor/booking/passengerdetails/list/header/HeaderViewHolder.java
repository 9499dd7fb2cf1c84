/*
 * Holds the header row's view without binding any data or listeners to it.
 */
package com.quavalor.booking.passengerdetails.list.header;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderViewHolder extends RecyclerView.ViewHolder {

  public HeaderViewHolder(View view) {
    super(view);
  }
}
