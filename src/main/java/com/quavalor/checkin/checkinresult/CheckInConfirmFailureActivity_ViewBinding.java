/*
 * Wires the confirm-failure screen's button to onViewSummaryButtonClick and removes that click
 * listener on unbind; it binds no fields.
 */
package com.quavalor.checkin.checkinresult;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public final class CheckInConfirmFailureActivity_ViewBinding implements Unbinder {
  private CheckInConfirmFailureActivity target;

  private View summaryButton;

  @UiThread
  public CheckInConfirmFailureActivity_ViewBinding(final CheckInConfirmFailureActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.checkin_confirm_failure_button, "method 'onViewSummaryButtonClick'");
    summaryButton = view;
    // The debouncing listener drops taps that arrive before the previous one is handled, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewSummaryButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    CheckInConfirmFailureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener releases the reference the button held to the activity.
    summaryButton.setOnClickListener(null);
    summaryButton = null;
  }
}
