/*
 * Click listener that forwards every click, with the clicked view, to
 * _lambda$setUpUI$4$KrisWorldMediaFilterActivity on the activity passed to its constructor.
 */
package com.quavalor.krisworld.medialist.view.filter;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$KrisWorldMediaFilterActivity$MNL1iZwAnCP4xczBcOjOefE_96M
  implements View.OnClickListener {
  private final KrisWorldMediaFilterActivity f$0;

  public _$$Lambda$KrisWorldMediaFilterActivity$MNL1iZwAnCP4xczBcOjOefE_96M(
      KrisWorldMediaFilterActivity paramKrisWorldMediaFilterActivity) {
    f$0 = paramKrisWorldMediaFilterActivity;
  }

  @Override
  public final void onClick(View paramView) {
    // The handler runs between the Callback calls; a throw skips onClick_EXIT.
    Callback.onClick_ENTER(paramView);
    f$0._lambda$setUpUI$4$KrisWorldMediaFilterActivity(paramView);
    Callback.onClick_EXIT();
  }
}
