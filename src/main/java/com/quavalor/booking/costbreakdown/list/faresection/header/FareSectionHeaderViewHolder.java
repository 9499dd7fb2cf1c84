/*
 * Shows the title of a fare section header row, taken from a FareSectionHeaderRow when the adapter
 * binds a type 1 item.
 */
package com.quavalor.booking.costbreakdown.list.faresection.header;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class FareSectionHeaderViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.costbreakdown_fare_section_header)
  TextView header;

  public FareSectionHeaderViewHolder(View view) {
    super(view);
    // Sets the header field; this has to happen before bind can use it.
    ButterKnife.bind(this, view);
  }

  public void bind(FareSectionHeaderRow fareSectionHeaderRow) {
    header.setText(fareSectionHeaderRow.getHeader());
  }
}
