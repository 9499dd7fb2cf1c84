package com.quavalor.krisworld.thales.common.baseui;

import android.app.Dialog;
import android.view.View;

import com.dynatrace.android.callback.Callback;

/**
 * Click listener that forwards the click, wrapped in Dynatrace callbacks, to a click handler
 * of {@link ThalesMediaRemote} for the exit dialog set up in showExitDialog.
 */
public final class ExitDialog14ClickListener implements View.OnClickListener {
  private final ThalesMediaRemote component;
  private final Dialog dialog;

  /**
   * Both the remote and the dialog are passed to the handler on every click. Neither is checked
   * for null here.
   */
  public ExitDialog14ClickListener(final ThalesMediaRemote component, final Dialog dialog) {
    this.component = component;
    this.dialog = dialog;
  }

  @Override()
  public final void onClick(final View view) {
     // ENTER is called before the handler and EXIT after it, so the two calls bracket the click.
     Callback.onClick_ENTER(view);
     this.component._lambda$showExitDialog$14$ThalesMediaRemote(this.dialog,view);
     Callback.onClick_EXIT();
  }
}
