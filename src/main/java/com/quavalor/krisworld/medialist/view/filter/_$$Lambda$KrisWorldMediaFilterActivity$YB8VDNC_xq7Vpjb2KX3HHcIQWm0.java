/*
 * Click listener that forwards each click, with its view, to
 * _lambda$setUpUI$2$KrisWorldMediaFilterActivity on the captured activity.
 */
package com.quavalor.krisworld.medialist.view.filter;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$KrisWorldMediaFilterActivity$YB8VDNC_xq7Vpjb2KX3HHcIQWm0
  implements View.OnClickListener {
  private final KrisWorldMediaFilterActivity f$0;

  public _$$Lambda$KrisWorldMediaFilterActivity$YB8VDNC_xq7Vpjb2KX3HHcIQWm0(
      KrisWorldMediaFilterActivity paramKrisWorldMediaFilterActivity) {
    f$0 = paramKrisWorldMediaFilterActivity;
  }

  @Override
  public final void onClick(View paramView) {
    // The handler runs between Callback enter and exit; if it throws, onClick_EXIT is skipped.
    Callback.onClick_ENTER(paramView);
    f$0._lambda$setUpUI$2$KrisWorldMediaFilterActivity(paramView);
    Callback.onClick_EXIT();
  }
}
