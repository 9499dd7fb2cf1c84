/*
 * Plain recycler row holder that only wraps the given item view, with no bindings.
 */
package com.quavalor.checkin.common.list.basic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BasicListItemViewHolder extends RecyclerView.ViewHolder {

  public BasicListItemViewHolder(View itemView) {
    super(itemView);
  }

}
