/*
 * Carries a communication interface and position to the static showPlayMediaIconStaticClick on the
 * tile view class, so no tile view instance is held. Dynatrace enter and exit calls bracket it.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;
import com.quavalor.krisworld.common.baseui.FragmentCommunicationInterface;

public final class KrisWorldPlaylistTileViewShowPlayMediaIconStaticClickListener implements View.OnClickListener {

  private final FragmentCommunicationInterface communicationInterface;

  /**
   * Fixed when the listener is built and never updated. A view needs a new listener if its target
   * position changes.
   */
  private final int position;

  public KrisWorldPlaylistTileViewShowPlayMediaIconStaticClickListener(final FragmentCommunicationInterface communicationInterface, final int position) {
    this.communicationInterface = communicationInterface;
    this.position = position;
  }

  @Override
  public final void onClick(final View view) {
    Callback.onClick_ENTER(view);
    KrisWorldPlaylistTileView.showPlayMediaIconStaticClick(communicationInterface, position, view);
    Callback.onClick_EXIT();
  }
}
