/*
 * Click listener that passes each clicked view to the activity's
 * _lambda$displayPromptRequestDialog$3$ThalesMediaListSeeAllActivity method, holding that activity
 * for as long as the listener lives.
 */
package com.quavalor.krisworld.thales.medialist.view.seeall;

import android.view.View;

import com.dynatrace.android.callback.Callback;

// Lambda
public final class _$$Lambda$ThalesMediaListSeeAllActivity$uU0aQyVwDhsvyrb9Z8CR1Av5_HA implements View.OnClickListener {
  private final ThalesMediaListSeeAllActivity activity;

  public _$$Lambda$ThalesMediaListSeeAllActivity$uU0aQyVwDhsvyrb9Z8CR1Av5_HA(final ThalesMediaListSeeAllActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    // ENTER and EXIT bracket the forwarded call for the Callback hooks; EXIT is not reached if the
    // call throws.
    Callback.onClick_ENTER(view);
    activity._lambda$displayPromptRequestDialog$3$ThalesMediaListSeeAllActivity(view);
    Callback.onClick_EXIT();
  }
}
