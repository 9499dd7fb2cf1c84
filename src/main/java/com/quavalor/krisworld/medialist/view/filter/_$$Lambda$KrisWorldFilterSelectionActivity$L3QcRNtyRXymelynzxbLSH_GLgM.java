/*
 * Click listener that keeps one KrisWorldFilterSelectionActivity and hands every click, with the
 * view, to its _lambda$setUpUI$2$KrisWorldFilterSelectionActivity method.
 */
package com.quavalor.krisworld.medialist.view.filter;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$KrisWorldFilterSelectionActivity$L3QcRNtyRXymelynzxbLSH_GLgM
  implements View.OnClickListener {
  private final KrisWorldFilterSelectionActivity f$0;

  public _$$Lambda$KrisWorldFilterSelectionActivity$L3QcRNtyRXymelynzxbLSH_GLgM(
      KrisWorldFilterSelectionActivity paramKrisWorldFilterSelectionActivity) {
    f$0 = paramKrisWorldFilterSelectionActivity;
  }

  @Override
  public final void onClick(View paramView) {
    // The handler runs between the Callback enter and exit calls; an exception skips onClick_EXIT.
    Callback.onClick_ENTER(paramView);
    f$0._lambda$setUpUI$2$KrisWorldFilterSelectionActivity(paramView);
    Callback.onClick_EXIT();
  }
}
