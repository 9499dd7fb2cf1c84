/*
 * Delegates a click to the tile view's addItemsThirdClick with the clicked view. Dynatrace enter
 * and exit callbacks bracket the call so the agent records the action.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class KrisWorldPlaylistTileViewAddItemsThirdClickListener implements View.OnClickListener {

  private final KrisWorldPlaylistTileView tileView;

  public KrisWorldPlaylistTileViewAddItemsThirdClickListener(final KrisWorldPlaylistTileView tileView) {
    this.tileView = tileView;
  }

  @Override
  public final void onClick(final View view) {
    Callback.onClick_ENTER(view);
    tileView.addItemsThirdClick(view);
    Callback.onClick_EXIT();
  }
}
