/*
 * Passes a click to the activity's showDialogSecondClick along with the Dialog bound at
 * construction, so the handler acts on that specific dialog rather than looking one up. The call
 * sits between Dynatrace enter and exit callbacks.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.app.Dialog;
import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class KrisWorldPlaylistContinueWatchingSeeAllActivityShowDialogSecondClickListener implements View.OnClickListener {

  private final KrisWorldPlaylistContinueWatchingSeeAllActivity activity;

  private final Dialog dialog;

  public KrisWorldPlaylistContinueWatchingSeeAllActivityShowDialogSecondClickListener(final KrisWorldPlaylistContinueWatchingSeeAllActivity activity, final Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(final View view) {
    Callback.onClick_ENTER(view);
    activity.showDialogSecondClick(dialog, view);
    Callback.onClick_EXIT();
  }
}
