/*
 * Binds the seat holder's number and edit TextViews and routes clicks on the edit view to onClick.
 * unbind clears both fields and removes the click listener.
 */
package com.quavalor.checkin.summary.checkedin.list.seat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CheckInSummaryCheckedInSeatViewHolder_ViewBinding implements Unbinder {
  private CheckInSummaryCheckedInSeatViewHolder target;

  private View editView;

  @UiThread
  public CheckInSummaryCheckedInSeatViewHolder_ViewBinding(final CheckInSummaryCheckedInSeatViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.seatNumber = Utils.findRequiredViewAsType(source, R.id.checkin_summary_checked_in_seat_number, "field 'seatNumber'", TextView.class);
    // A single lookup serves both the editLink field and the click handler. The cast below then
    // checks that this view is a TextView.
    view = Utils.findRequiredView(source, R.id.checkin_summary_checked_in_seat_edit, "field 'editLink' and method 'onClick'");
    target.editLink = Utils.castView(view, R.id.checkin_summary_checked_in_seat_edit, "field 'editLink'", TextView.class);
    // Kept so that unbind removes the listener from this same view.
    editView = view;
    // The debouncing listener drops repeat taps until its posted reset runs, so one burst of taps
    // opens the edit flow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInSummaryCheckedInSeatViewHolder target = this.target;
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seatNumber = null;
    target.editLink = null;

    editView.setOnClickListener(null);
    editView = null;
  }
}
