/*
 * Click listener that holds a KrisWorldFilterSelectionActivity and forwards each click, with the
 * clicked view, to its _lambda$setUpUI$3$KrisWorldFilterSelectionActivity method.
 */
package com.quavalor.krisworld.medialist.view.filter;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$KrisWorldFilterSelectionActivity$GUAmNL0iQ42mxUubmTghSIadOmA
  implements View.OnClickListener {
  private final KrisWorldFilterSelectionActivity f$0;

  public _$$Lambda$KrisWorldFilterSelectionActivity$GUAmNL0iQ42mxUubmTghSIadOmA(
      KrisWorldFilterSelectionActivity paramKrisWorldFilterSelectionActivity) {
    f$0 = paramKrisWorldFilterSelectionActivity;
  }

  @Override
  public final void onClick(View paramView) {
    // With no finally, a throwing handler skips onClick_EXIT.
    Callback.onClick_ENTER(paramView);
    f$0._lambda$setUpUI$3$KrisWorldFilterSelectionActivity(paramView);
    Callback.onClick_EXIT();
  }
}
