/*
 * Links the partial error screen's summary button to onViewSummaryButtonClick and undoes that link
 * on unbind; no view fields are set.
 */
package com.quavalor.checkin.checkinresult;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInPartialErrorActivity_ViewBinding implements Unbinder {
  private CheckInPartialErrorActivity target;

  private View summaryButton;

  @UiThread
  public CheckInPartialErrorActivity_ViewBinding(final CheckInPartialErrorActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.checkin_completed_view_summary_partial_error_button, "method 'onViewSummaryButtonClick'");
    summaryButton = view;
    // The debouncing listener collapses rapid repeated taps into one call.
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
    CheckInPartialErrorActivity target = this.target;
    // A repeated unbind throws instead of failing on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener stops the button from keeping the activity reachable after unbind.
    summaryButton.setOnClickListener(null);
    summaryButton = null;
  }
}
