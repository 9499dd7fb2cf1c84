/*
 * Wires the booking summary button of a BookingConfirmationActivity to onBookingSummaryClicked and
 * removes that listener on unbind.
 */
package com.quavalor.booking.payment.confirm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class BookingConfirmationActivity_ViewBinding implements Unbinder {
  private BookingConfirmationActivity target;

  private View bookingSummaryButton;

  @UiThread
  public BookingConfirmationActivity_ViewBinding(BookingConfirmationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the button id, so the activity's content must be in place before
    // this constructor runs.
    view = Utils.findRequiredView(source, R.id.booking_confirmation_booking_summary_button, "method 'onBookingSummaryClicked'");
    bookingSummaryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookingSummaryClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingConfirmationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    bookingSummaryButton.setOnClickListener(null);
    bookingSummaryButton = null;
  }
}
