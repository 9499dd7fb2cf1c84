/*
 * Finds the summary button in the inflated layout and routes its clicks to
 * onViewSummaryButtonClick through a listener that filters rapid repeat taps; unbind detaches that
 * listener and drops both references.
 */
package com.quavalor.checkin.completed;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInCompletedActivity_ViewBinding implements Unbinder {
  private CheckInCompletedActivity target;

  /**
   * Kept only so unbind can remove the click listener from this button.
   */
  private View viewSummaryButton;

  @UiThread
  public CheckInCompletedActivity_ViewBinding(final CheckInCompletedActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.checkin_completed_view_summary_button, "method 'onViewSummaryButtonClick'");
    viewSummaryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewSummaryButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewSummaryButton.setOnClickListener(null);
    viewSummaryButton = null;
  }
}
