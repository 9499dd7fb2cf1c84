/*
 * Forwards a tap to the adapter's onBindViewHolderItemClick, passing the Item fixed at
 * construction plus the clicked view, so each listener instance reports its own item; Dynatrace
 * enter and exit calls wrap the handoff.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.quavalor.database.krisworld.entity.Item;

public final class KrisWorldCwAdapterItemClickListener implements View.OnClickListener {

  private final KrisWorldCwAdapter adapter;

  private final Item item;

  public KrisWorldCwAdapterItemClickListener(final KrisWorldCwAdapter adapter, final Item item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override
  public final void onClick(final View view) {
    Callback.onClick_ENTER(view);
    adapter.onBindViewHolderItemClick(item, view);
    Callback.onClick_EXIT();
  }
}
