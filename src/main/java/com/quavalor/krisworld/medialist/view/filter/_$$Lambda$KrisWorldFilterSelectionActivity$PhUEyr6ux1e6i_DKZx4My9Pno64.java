/*
 * Click listener that forwards each click and its view to
 * _lambda$setUpUI$1$KrisWorldFilterSelectionActivity on the activity captured at construction.
 */
package com.quavalor.krisworld.medialist.view.filter;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$KrisWorldFilterSelectionActivity$PhUEyr6ux1e6i_DKZx4My9Pno64
  implements View.OnClickListener {
  private final KrisWorldFilterSelectionActivity f$0;

  public _$$Lambda$KrisWorldFilterSelectionActivity$PhUEyr6ux1e6i_DKZx4My9Pno64(
      KrisWorldFilterSelectionActivity paramKrisWorldFilterSelectionActivity) {
    f$0 = paramKrisWorldFilterSelectionActivity;
  }

  @Override
  public final void onClick(View paramView) {
    // Enter is recorded before the handler and exit after it; exit is not reached if the handler
    // throws.
    Callback.onClick_ENTER(paramView);
    f$0._lambda$setUpUI$1$KrisWorldFilterSelectionActivity(paramView);
    Callback.onClick_EXIT();
  }
}
