/*
 * Passes each click on the view straight to the held ThalesPlaylistFragment's
 * _lambda$setUpListener$2$ThalesPlaylistFragment with the clicked view, calling Dynatrace's
 * Callback.onClick_ENTER before that call and Callback.onClick_EXIT after it.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class ThalesPlaylistFragmentClickListener2 implements View.OnClickListener {
  private final ThalesPlaylistFragment fragment;

  public ThalesPlaylistFragmentClickListener2(ThalesPlaylistFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    Callback.onClick_ENTER(view);
    fragment._lambda$setUpListener$2$ThalesPlaylistFragment(view);
    Callback.onClick_EXIT();
  }
}
