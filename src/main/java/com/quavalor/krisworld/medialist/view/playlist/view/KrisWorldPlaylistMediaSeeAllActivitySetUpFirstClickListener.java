/*
 * Delegates a click to the activity's setUpUiFirstClick with the clicked view, between Dynatrace
 * enter and exit calls. The listener keeps no state beyond the final activity reference.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class KrisWorldPlaylistMediaSeeAllActivitySetUpFirstClickListener implements View.OnClickListener {

  private final KrisWorldPlaylistMediaSeeAllActivity activity;

  public KrisWorldPlaylistMediaSeeAllActivitySetUpFirstClickListener(final KrisWorldPlaylistMediaSeeAllActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    Callback.onClick_ENTER(view);
    activity.setUpUiFirstClick(view);
    Callback.onClick_EXIT();
  }
}
