/*
 * Passes a click to the media see-all activity's showDialogFirstClick together with the Dialog
 * captured at construction, so the handler works on that exact dialog. Dynatrace enter and exit
 * callbacks wrap the call.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.app.Dialog;
import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class KrisWorldPlaylistMediaSeeAllActivityShowDialogFirstClickListener implements View.OnClickListener {

  private final KrisWorldPlaylistMediaSeeAllActivity activity;

  private final Dialog dialog;

  public KrisWorldPlaylistMediaSeeAllActivityShowDialogFirstClickListener(final KrisWorldPlaylistMediaSeeAllActivity activity, final Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(final View view) {
    Callback.onClick_ENTER(view);
    activity.showDialogFirstClick(dialog, view);
    Callback.onClick_EXIT();
  }
}
