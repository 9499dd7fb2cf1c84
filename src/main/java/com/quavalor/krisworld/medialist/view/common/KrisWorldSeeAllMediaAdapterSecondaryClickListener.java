/*
 * Forwards a secondary click in the see-all list to the adapter's onItemSecondaryClick, passing
 * the Item captured at construction. The call runs between the Callback enter and exit hooks, and
 * no position is tracked.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.quavalor.database.krisworld.entity.Item;

public final class KrisWorldSeeAllMediaAdapterSecondaryClickListener implements
    View.OnClickListener {
  private final KrisWorldSeeAllMediaAdapter adapter;

  private final Item item;

  public KrisWorldSeeAllMediaAdapterSecondaryClickListener(KrisWorldSeeAllMediaAdapter adapter,
      Item item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    Callback.onClick_ENTER(view);
    adapter.onItemSecondaryClick(item, view);
    Callback.onClick_EXIT();
  }
}
