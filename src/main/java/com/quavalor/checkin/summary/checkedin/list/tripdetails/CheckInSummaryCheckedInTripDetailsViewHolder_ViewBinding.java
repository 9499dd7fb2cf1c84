/*
 * Connects the trip-details row's back view to the holder's onClick and removes that link on
 * unbind. The constructor looks up the view and installs a debouncing click listener. unbind
 * clears the listener and both references, and it may run only once per binding.
 */
package com.quavalor.checkin.summary.checkedin.list.tripdetails;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInSummaryCheckedInTripDetailsViewHolder_ViewBinding implements Unbinder {
  private CheckInSummaryCheckedInTripDetailsViewHolder target;

  private View backToTripDetailsView;

  @UiThread
  public CheckInSummaryCheckedInTripDetailsViewHolder_ViewBinding(CheckInSummaryCheckedInTripDetailsViewHolder target,
      View source) {
    this.target = target;

    View view;
    // This lookup fails with an exception naming method 'onClick' if the layout lacks this id, so
    // the row layout must contain it.
    view = Utils.findRequiredView(source, R.id.checkin_summary_checked_in_back_to_trip_details, "method 'onClick'");
    backToTripDetailsView = view;
    // The debouncing listener ignores repeat taps that arrive before it re-enables, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    backToTripDetailsView.setOnClickListener(null);
    backToTripDetailsView = null;
  }
}
