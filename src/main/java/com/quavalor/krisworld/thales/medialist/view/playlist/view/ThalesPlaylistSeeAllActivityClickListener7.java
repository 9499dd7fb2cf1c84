/*
 * Passes each click to the held ThalesPlaylistSeeAllActivity's
 * _lambda$showDeleteConfirmationDialog$7$ThalesPlaylistSeeAllActivity, handing over the Dialog
 * captured at construction first and the clicked view second, between Dynatrace's
 * Callback.onClick_ENTER and Callback.onClick_EXIT calls.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view;

import android.app.Dialog;
import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class ThalesPlaylistSeeAllActivityClickListener7 implements View.OnClickListener {
  private final ThalesPlaylistSeeAllActivity activity;

  private final Dialog dialog;

  public ThalesPlaylistSeeAllActivityClickListener7(ThalesPlaylistSeeAllActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    Callback.onClick_ENTER(view);
    activity._lambda$showDeleteConfirmationDialog$7$ThalesPlaylistSeeAllActivity(dialog, view);
    Callback.onClick_EXIT();
  }
}
