/*
 * Forwards a click to the tile view's showPlayMediaIconClick, passing the position, list and
 * communication interface captured at construction plus the clicked view. Dynatrace enter and exit
 * calls wrap the handoff.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.quavalor.krisworld.common.baseui.FragmentCommunicationInterface;

import java.util.List;

public final class KrisWorldPlaylistTileViewShowPlayMediaIconClickListener implements View.OnClickListener {

  private final KrisWorldPlaylistTileView tileView;

  private final int position;

  /**
   * The constructor assigns the caller's list directly without copying it, so changes the caller
   * makes afterwards are seen when the click fires.
   */
  private final List items;

  private final FragmentCommunicationInterface communicationInterface;

  public KrisWorldPlaylistTileViewShowPlayMediaIconClickListener(final KrisWorldPlaylistTileView tileView, final int position, final List items, final FragmentCommunicationInterface communicationInterface) {
    this.tileView = tileView;
    this.position = position;
    this.items = items;
    this.communicationInterface = communicationInterface;
  }

  @Override
  public final void onClick(final View view) {
    Callback.onClick_ENTER(view);
    tileView.showPlayMediaIconClick(position, items, communicationInterface, view);
    Callback.onClick_EXIT();
  }
}
