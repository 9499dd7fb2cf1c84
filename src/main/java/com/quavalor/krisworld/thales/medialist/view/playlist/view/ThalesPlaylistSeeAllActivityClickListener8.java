/*
 * Holds only a Dialog, with no activity reference, and on each click calls the static
 * ThalesPlaylistSeeAllActivity._lambda$showDeleteConfirmationDialog$8 with that dialog and the
 * view, between Callback.onClick_ENTER and onClick_EXIT.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view;

import android.app.Dialog;
import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class ThalesPlaylistSeeAllActivityClickListener8 implements View.OnClickListener {
  private final Dialog dialog;

  public ThalesPlaylistSeeAllActivityClickListener8(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    Callback.onClick_ENTER(view);
    ThalesPlaylistSeeAllActivity._lambda$showDeleteConfirmationDialog$8(dialog, view);
    Callback.onClick_EXIT();
  }
}
