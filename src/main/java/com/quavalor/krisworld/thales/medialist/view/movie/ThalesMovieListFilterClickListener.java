/*
 * Passes a click on a view in the movie list to the fragment's openFilter method, between the
 * Callback enter and exit hooks so the hooks bracket the whole handler.
 */
package com.quavalor.krisworld.thales.medialist.view.movie;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class ThalesMovieListFilterClickListener implements View.OnClickListener {

  private final ThalesMovieListFragment fragment;

  public ThalesMovieListFilterClickListener(ThalesMovieListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    Callback.onClick_ENTER(view);
    this.fragment.openFilter(view);
    Callback.onClick_EXIT();
  }
}
