/*
 * Routes a view click to the fragment's second view-setup handler, holding only the fragment and
 * wrapping the call in the Callback enter and exit hooks.
 */
package com.quavalor.krisworld.medialist.view.music;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class SecondViewCreatedClickListener implements View.OnClickListener {
  private final KrisWorldMusicListFragment fragment;

  public SecondViewCreatedClickListener(KrisWorldMusicListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View it) {
    Callback.onClick_ENTER(it);
    fragment._lambda$onViewCreated$2$KrisWorldMusicListFragment(it);
    Callback.onClick_EXIT();
  }
}
