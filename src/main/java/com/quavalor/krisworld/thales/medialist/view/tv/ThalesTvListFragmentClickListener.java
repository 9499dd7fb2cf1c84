/*
 * Forwards each click on a view to the fragment's handleViewCreatedClick, bracketing the call with
 * Callback.onClick_ENTER and onClick_EXIT so the handler runs between the two hooks.
 */
package com.quavalor.krisworld.thales.medialist.view.tv;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class ThalesTvListFragmentClickListener
    implements View.OnClickListener {
  private final ThalesTvListFragment fragment;

  public ThalesTvListFragmentClickListener(ThalesTvListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    Callback.onClick_ENTER(view);
    fragment.handleViewCreatedClick(view);
    Callback.onClick_EXIT();
  }
}
