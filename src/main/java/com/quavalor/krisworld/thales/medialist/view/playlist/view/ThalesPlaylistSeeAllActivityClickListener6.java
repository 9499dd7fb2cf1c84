/*
 * Passes each click on the view straight to the held ThalesPlaylistSeeAllActivity's
 * _lambda$displayPromptRequestDialog$6$ThalesPlaylistSeeAllActivity with the clicked view, calling
 * Dynatrace's Callback.onClick_ENTER before that call and Callback.onClick_EXIT after it.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class ThalesPlaylistSeeAllActivityClickListener6 implements View.OnClickListener {
  private final ThalesPlaylistSeeAllActivity activity;

  public ThalesPlaylistSeeAllActivityClickListener6(ThalesPlaylistSeeAllActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    Callback.onClick_ENTER(view);
    activity._lambda$displayPromptRequestDialog$6$ThalesPlaylistSeeAllActivity(view);
    Callback.onClick_EXIT();
  }
}
