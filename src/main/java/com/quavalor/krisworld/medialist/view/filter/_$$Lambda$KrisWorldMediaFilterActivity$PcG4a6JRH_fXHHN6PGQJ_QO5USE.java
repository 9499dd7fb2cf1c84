/*
 * Click listener that holds one KrisWorldMediaFilterActivity and sends each click and its view to
 * that activity's _lambda$setUpUI$5$KrisWorldMediaFilterActivity.
 */
package com.quavalor.krisworld.medialist.view.filter;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$KrisWorldMediaFilterActivity$PcG4a6JRH_fXHHN6PGQJ_QO5USE
  implements View.OnClickListener {
  private final KrisWorldMediaFilterActivity f$0;

  public _$$Lambda$KrisWorldMediaFilterActivity$PcG4a6JRH_fXHHN6PGQJ_QO5USE(
      KrisWorldMediaFilterActivity paramKrisWorldMediaFilterActivity) {
    f$0 = paramKrisWorldMediaFilterActivity;
  }

  @Override
  public final void onClick(View paramView) {
    // Exit is only recorded if the handler returns normally.
    Callback.onClick_ENTER(paramView);
    f$0._lambda$setUpUI$5$KrisWorldMediaFilterActivity(paramView);
    Callback.onClick_EXIT();
  }
}
