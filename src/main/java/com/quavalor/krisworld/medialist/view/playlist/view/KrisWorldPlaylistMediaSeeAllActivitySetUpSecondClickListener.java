/*
 * Delegates a click to the activity's setUpUiSecondClick with the clicked view, between Dynatrace
 * enter and exit calls. The listener keeps no state beyond the final activity reference.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class KrisWorldPlaylistMediaSeeAllActivitySetUpSecondClickListener implements View.OnClickListener {

  private final KrisWorldPlaylistMediaSeeAllActivity activity;

  public KrisWorldPlaylistMediaSeeAllActivitySetUpSecondClickListener(final KrisWorldPlaylistMediaSeeAllActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    Callback.onClick_ENTER(view);
    activity.setUpUiSecondClick(view);
    Callback.onClick_EXIT();
  }
}
