package com.quavalor.contactus;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the header, footer and bottom margin rows, which show fixed layouts and bind nothing.
 */
public class HelpContactUsCityOfficeStaticViewHolder extends RecyclerView.ViewHolder {
  public HelpContactUsCityOfficeStaticViewHolder(View view) {
    super(view);
  }
}
