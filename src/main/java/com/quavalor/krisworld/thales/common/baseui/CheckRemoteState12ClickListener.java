package com.quavalor.krisworld.thales.common.baseui;

import android.view.View;

import com.dynatrace.android.callback.Callback;

/**
 * Click listener that forwards the click, wrapped in Dynatrace callbacks, to a click handler
 * of {@link ThalesMediaRemote} set up in checkRemoteState.
 */
public final class CheckRemoteState12ClickListener implements View.OnClickListener {
  private final ThalesMediaRemote component;

  public CheckRemoteState12ClickListener(final ThalesMediaRemote component) {
    // A null component is not rejected here. It fails only later, on the first click.
    this.component = component;
  }

  @Override()
  public final void onClick(final View view) {
     // ENTER is called before the handler and EXIT after it, so the two calls bracket the click.
     Callback.onClick_ENTER(view);
     this.component._lambda$checkRemoteState$12$ThalesMediaRemote(view);
     Callback.onClick_EXIT();
  }
}
