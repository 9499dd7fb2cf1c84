/*
 * Sends a tap to the see-all media adapter's onBindViewHolderItemClick with the Item fixed at
 * construction plus the clicked view, so each listener reports the item it was built for.
 * Dynatrace enter and exit calls wrap it.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.quavalor.database.krisworld.entity.Item;

public final class KrisWorldPlaylistSeeAllMediaAdapterItemClickListener implements View.OnClickListener {

  private final KrisWorldPlaylistSeeAllMediaAdapter adapter;

  private final Item item;

  public KrisWorldPlaylistSeeAllMediaAdapterItemClickListener(final KrisWorldPlaylistSeeAllMediaAdapter adapter, final Item item) {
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
