/*
 * Routes a click to the fragment's setUpUiFourthClick with the clicked view. Dynatrace enter and
 * exit callbacks wrap the call so the monitoring agent records the action.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class KrisWorldPlayListFragmentSetUpFourthClickListener implements View.OnClickListener {

  private final KrisWorldPlayListFragment fragment;

  public KrisWorldPlayListFragmentSetUpFourthClickListener(final KrisWorldPlayListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final View view) {
    Callback.onClick_ENTER(view);
    fragment.setUpUiFourthClick(view);
    Callback.onClick_EXIT();
  }
}
