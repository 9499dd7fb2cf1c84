/*
 * Hands a click to the adapter's initClick with the clicked view, inside Dynatrace enter and exit
 * calls. Unlike the item-click listener for the same adapter, it captures no Item.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class KrisWorldPlaylistSeeAllMediaAdapterClickListener implements View.OnClickListener {

  private final KrisWorldPlaylistSeeAllMediaAdapter adapter;

  public KrisWorldPlaylistSeeAllMediaAdapterClickListener(final KrisWorldPlaylistSeeAllMediaAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onClick(final View view) {
    Callback.onClick_ENTER(view);
    adapter.initClick(view);
    Callback.onClick_EXIT();
  }
}
