package com.quavalor.krisworld.medialist.view.tv;

import android.view.View;

import com.dynatrace.android.callback.Callback;

/**
 * Forwards each click, with its view, to the fragment's onSearchTextClick handler between the
 * Callback enter and exit calls.
 */
public final class ViewCreatedFirstClickListener implements View.OnClickListener {
  private final KrisWorldTvListFragment fragment;

  public ViewCreatedFirstClickListener(KrisWorldTvListFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    Callback.onClick_ENTER(view);
    this.fragment.onSearchTextClick(view);
    Callback.onClick_EXIT();
  }
}
