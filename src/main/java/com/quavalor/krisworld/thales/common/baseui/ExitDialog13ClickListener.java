package com.quavalor.krisworld.thales.common.baseui;

import android.app.Dialog;
import android.view.View;

import com.dynatrace.android.callback.Callback;

/**
 * Click listener that forwards the click, wrapped in Dynatrace callbacks, to a static click handler
 * of {@link ThalesMediaRemote} for the exit dialog set up in showExitDialog.
 */
public final class ExitDialog13ClickListener implements View.OnClickListener {
  private final Dialog dialog;

  /**
   * Only the dialog is kept. The handler is static, so this listener holds no ThalesMediaRemote
   * instance.
   */
  public ExitDialog13ClickListener(final Dialog dialog) {
    this.dialog = dialog;
  }

  @Override()
  public final void onClick(final View view) {
     // ENTER is called before the static handler and EXIT after it, so the two calls bracket the
     // click.
     Callback.onClick_ENTER(view);
     ThalesMediaRemote._lambda$showExitDialog$13(this.dialog, view);
     Callback.onClick_EXIT();
  }
}
