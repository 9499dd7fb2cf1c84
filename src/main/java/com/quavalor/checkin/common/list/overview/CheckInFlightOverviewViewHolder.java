/*
 * Binds one OverviewListItem into a recycler row. It resolves the item's background drawable, sets
 * the header and cabin class text, and shows the seat-unavailable message only for a checked-in
 * seat item that is not highlighted.
 */
package com.quavalor.checkin.common.list.overview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.checkin.summary.checkedin.list.overview.CheckedInSeatListItem;

public class CheckInFlightOverviewViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.checkin_overview_header) TextView header;
  @BindView(R.id.checkin_overview_container) View container;
  @BindView(R.id.checkin_overview_cabin_class) TextView cabinClass;
  @BindView(R.id.checkin_summary_seat_selection_unavailable_message_container)
  View unavailableMessageContainer;
  
  private final Context context;

  public CheckInFlightOverviewViewHolder(View itemView) {
    super(itemView);
    context = itemView.getContext();
    ButterKnife.bind(this, itemView);
  }

  public void bind(OverviewListItem listItem) {
    // AppCompatResources loads the drawable by resource id using the row's context, which also
    // handles vector drawables on older platform versions.
    Drawable background = AppCompatResources.getDrawable(context, listItem.getBackgroundRes());
    container.setBackground(background);
    header.setText(listItem.getHeader());
    cabinClass.setText(listItem.getCabinClassRes());

    // Every branch sets visibility explicitly because rows are recycled; leaving it unset would
    // carry the previous item's message over. For example, a highlighted seat item hides the
    // message and a non-highlighted one shows it.
    if (listItem instanceof CheckedInSeatListItem) {
      if (!((CheckedInSeatListItem) listItem).isHighlighted()) {
        unavailableMessageContainer.setVisibility(View.VISIBLE);
      } else {
        unavailableMessageContainer.setVisibility(View.GONE);
      }
    } else {
      unavailableMessageContainer.setVisibility(View.GONE);
    }
  }

}
