/*
 * Routes a click to the fragment's setUpUiThirdClick with the clicked view. Dynatrace enter and
 * exit callbacks wrap the call so the monitoring agent records the action.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class KrisWorldPlayListFragmentSetUpThirdClickListener implements View.OnClickListener {

  private final KrisWorldPlayListFragment fragment;

  public KrisWorldPlayListFragmentSetUpThirdClickListener(final KrisWorldPlayListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final View view) {
    Callback.onClick_ENTER(view);
    fragment.setUpUiThirdClick(view);
    Callback.onClick_EXIT();
  }
}
