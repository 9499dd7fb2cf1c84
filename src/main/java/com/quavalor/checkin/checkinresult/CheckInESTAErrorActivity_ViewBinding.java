/*
 * Attaches the esta error screen to its layout: it fills usEstaMessage and makes the summary
 * button call onViewSummaryButtonClick through a debouncing listener, and unbind clears both.
 */
package com.quavalor.checkin.checkinresult;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInESTAErrorActivity_ViewBinding implements Unbinder {
  private CheckInESTAErrorActivity target;

  private View summaryButton;

  @UiThread
  public CheckInESTAErrorActivity_ViewBinding(final CheckInESTAErrorActivity target, View source) {
    this.target = target;

    View view;
    // The activity's addLinkToTextView writes into this field, so this binding has to run first.
    target.usEstaMessage = Utils.findRequiredViewAsType(source, R.id.notcheckin_esta_error_subtitle, "field 'usEstaMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.checkin_completed_view_summary_esta_error_button, "method 'onViewSummaryButtonClick'");
    summaryButton = view;
    // Debouncing drops a tap that comes before the previous one is handled, so one double tap
    // gives one call.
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
    CheckInESTAErrorActivity target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usEstaMessage = null;

    summaryButton.setOnClickListener(null);
    summaryButton = null;
  }
}
