/*
 * Click listener that holds only a Dialog and passes it, with the clicked view, to the static
 * KrisWorldMediaFilterActivity._lambda$showDialog$6, so no activity instance is held.
 */
package com.quavalor.krisworld.medialist.view.filter;

import android.app.Dialog;
import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class _$$Lambda$KrisWorldMediaFilterActivity$iFChGndhwd1SHm2kJnxosnlwspc
  implements View.OnClickListener {
  private final Dialog f$0;

  public _$$Lambda$KrisWorldMediaFilterActivity$iFChGndhwd1SHm2kJnxosnlwspc(Dialog paramDialog) {
    f$0 = paramDialog;
  }

  @Override
  public final void onClick(View paramView) {
    // If the static handler throws, onClick_EXIT is not reached.
    Callback.onClick_ENTER(paramView);
    KrisWorldMediaFilterActivity._lambda$showDialog$6(f$0, paramView);
    Callback.onClick_EXIT();
  }
}
