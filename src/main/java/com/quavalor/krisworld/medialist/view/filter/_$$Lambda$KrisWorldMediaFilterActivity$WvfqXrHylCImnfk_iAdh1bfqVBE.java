/*
 * Click listener that captures a KrisWorldMediaFilterActivity and a Dialog, and passes that Dialog
 * with the clicked view to _lambda$showDialog$7$KrisWorldMediaFilterActivity.
 */
package com.quavalor.krisworld.medialist.view.filter;

import android.app.Dialog;
import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$KrisWorldMediaFilterActivity$WvfqXrHylCImnfk_iAdh1bfqVBE
  implements View.OnClickListener {
  private final KrisWorldMediaFilterActivity f$0;
  /**
   * The same Dialog captured at construction is passed on every click.
   */
  private final Dialog f$1;

  public _$$Lambda$KrisWorldMediaFilterActivity$WvfqXrHylCImnfk_iAdh1bfqVBE(
      KrisWorldMediaFilterActivity paramKrisWorldMediaFilterActivity, Dialog paramDialog) {
    f$0 = paramKrisWorldMediaFilterActivity;
    f$1 = paramDialog;
  }

  @Override
  public final void onClick(View paramView) {
    Callback.onClick_ENTER(paramView);
    f$0._lambda$showDialog$7$KrisWorldMediaFilterActivity(f$1, paramView);
    Callback.onClick_EXIT();
  }
}
