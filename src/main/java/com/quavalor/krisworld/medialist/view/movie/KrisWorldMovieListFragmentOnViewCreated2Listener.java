/*
 * Click listener that forwards each click to the movie-list fragment's second view-creation
 * handler, wrapping the call in Dynatrace enter and exit callbacks so the click is recorded.
 */
package com.quavalor.krisworld.medialist.view.movie;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class KrisWorldMovieListFragmentOnViewCreated2Listener implements View.OnClickListener {
  private final KrisWorldMovieListFragment fragment;

  public KrisWorldMovieListFragmentOnViewCreated2Listener(KrisWorldMovieListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
      Callback.onClick_ENTER(view);
      fragment._lambda$onViewCreated$2$KrisWorldMovieListFragment(view);
      Callback.onClick_EXIT();
  }
}
