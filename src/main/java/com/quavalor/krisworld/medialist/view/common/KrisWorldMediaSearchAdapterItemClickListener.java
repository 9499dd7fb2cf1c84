/*
 * Forwards a click on a search result to the search adapter's onItemClick, passing the Item
 * captured at construction. The call runs between the Callback enter and exit hooks, and no
 * position is tracked.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.quavalor.database.krisworld.entity.Item;

public final class KrisWorldMediaSearchAdapterItemClickListener implements
    View.OnClickListener {
  private final KrisWorldMediaSearchAdapter adapter;

  private final Item item;

  public KrisWorldMediaSearchAdapterItemClickListener(KrisWorldMediaSearchAdapter adapter,
      Item item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    Callback.onClick_ENTER(view);
    adapter.onItemClick(item, view);
    Callback.onClick_EXIT();
  }
}
