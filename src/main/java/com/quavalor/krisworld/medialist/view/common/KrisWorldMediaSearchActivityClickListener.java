/*
 * Routes a click on the search control to the activity's onSearchClick. The call runs between the
 * Callback enter and exit hooks, so the activity's handler is measured inside them.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class KrisWorldMediaSearchActivityClickListener implements
    View.OnClickListener {
  private final KrisWorldMediaSearchActivity activity;

  public KrisWorldMediaSearchActivityClickListener(KrisWorldMediaSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    Callback.onClick_ENTER(view);
    activity.onSearchClick(view);
    Callback.onClick_EXIT();
  }
}
