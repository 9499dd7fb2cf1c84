/*
 * Routes a click to the activity's setUpUiClick with the clicked view, wrapped in Dynatrace enter
 * and exit callbacks. The activity reference is final and is the listener's only state.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class KrisWorldPlaylistContinueWatchingSeeAllActivitySetUpClickListener implements View.OnClickListener {

  private final KrisWorldPlaylistContinueWatchingSeeAllActivity activity;

  public KrisWorldPlaylistContinueWatchingSeeAllActivitySetUpClickListener(final KrisWorldPlaylistContinueWatchingSeeAllActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    Callback.onClick_ENTER(view);
    activity.setUpUiClick(view);
    Callback.onClick_EXIT();
  }
}
