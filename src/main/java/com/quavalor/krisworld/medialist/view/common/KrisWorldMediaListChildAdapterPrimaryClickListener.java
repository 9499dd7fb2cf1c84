/*
 * Forwards a primary click on a child row to the adapter's onItemClick, with the Item and position
 * fixed at construction. The call runs between the Callback enter and exit hooks.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.quavalor.database.krisworld.entity.Item;

public final class KrisWorldMediaListChildAdapterPrimaryClickListener implements
    View.OnClickListener {
  private final KrisWorldMediaListChildAdapter adapter;

  private final Item item;

  /**
   * This is the position captured when the listener was built, not looked up again at click time.
   */
  private final int position;

  public KrisWorldMediaListChildAdapterPrimaryClickListener(KrisWorldMediaListChildAdapter adapter,
      Item item, int position) {
    this.adapter = adapter;
    this.item = item;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    Callback.onClick_ENTER(view);
    adapter.onItemClick(item, position, view);
    Callback.onClick_EXIT();
  }
}
