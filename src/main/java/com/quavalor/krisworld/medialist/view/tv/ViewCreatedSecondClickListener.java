package com.quavalor.krisworld.medialist.view.tv;

import android.view.View;

import com.dynatrace.android.callback.Callback;

/**
 * Forwards each click, with its view, to the fragment's onSearchIconClick handler between the
 * Callback enter and exit calls.
 */
public final class ViewCreatedSecondClickListener implements View.OnClickListener {
  private final KrisWorldTvListFragment fragment;

  public ViewCreatedSecondClickListener(KrisWorldTvListFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    Callback.onClick_ENTER(view);
    this.fragment.onSearchIconClick(view);
    Callback.onClick_EXIT();
  }
}
