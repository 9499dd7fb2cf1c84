/*
 * Wraps an empty spacer cell; it has no bound fields, so the ButterKnife.bind call finds nothing
 * to attach.
 */
package com.quavalor.seatmap.list.space;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class SpaceViewHolder extends RecyclerView.ViewHolder {

  public SpaceViewHolder(final View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
