/*
 * Click listener that hands the clicked view, plus a list captured at construction, to the
 * movie-list fragment's content-list handler, wrapped in Dynatrace click-tracking enter and exit
 * calls.
 */
package com.quavalor.krisworld.medialist.view.movie;

import android.view.View;

import com.dynatrace.android.callback.Callback;

import java.util.List;

public final class KrisWorldMovieListFragmentContentListListener implements View.OnClickListener {
  private final KrisWorldMovieListFragment fragment;

  /**
   * The same list reference is passed on every click.
   */
  private final List list;

  public KrisWorldMovieListFragmentContentListListener(KrisWorldMovieListFragment fragment, List list) {
    this.fragment = fragment;
    this.list = list;
  }

  @Override
  public final void onClick(View view) {
      Callback.onClick_ENTER(view);
      fragment._lambda$onContentListAvailable$3$KrisWorldMovieListFragment(list, view);
      Callback.onClick_EXIT();
  }
}
