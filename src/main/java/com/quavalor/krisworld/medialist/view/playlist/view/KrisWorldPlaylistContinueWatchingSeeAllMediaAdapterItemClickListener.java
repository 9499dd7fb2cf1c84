/*
 * Sends a tap to the continue-watching see-all adapter's onBindViewHolderItemClick with the Item
 * bound when the listener was created, so each listener instance reports the item it was built
 * with. Dynatrace enter and exit calls bracket the handoff.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.quavalor.database.krisworld.entity.Item;

public final class KrisWorldPlaylistContinueWatchingSeeAllMediaAdapterItemClickListener implements View.OnClickListener {

  private final KrisWorldPlaylistContinueWatchingSeeAllMediaAdapter adapter;

  private final Item item;

  public KrisWorldPlaylistContinueWatchingSeeAllMediaAdapterItemClickListener(final KrisWorldPlaylistContinueWatchingSeeAllMediaAdapter adapter, final Item item) {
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
