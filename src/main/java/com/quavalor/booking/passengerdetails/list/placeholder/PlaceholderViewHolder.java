/*
 * Holds a placeholder row's view; it binds no data and sets no listeners.
 */
package com.quavalor.booking.passengerdetails.list.placeholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PlaceholderViewHolder extends RecyclerView.ViewHolder {

  public PlaceholderViewHolder(View itemView) {
    super(itemView);
  }
}
