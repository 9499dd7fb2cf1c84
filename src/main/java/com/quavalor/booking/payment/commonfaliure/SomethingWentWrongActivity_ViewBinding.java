/*
 * Connects the change-payment and flight-search buttons of a SomethingWentWrongActivity to its
 * click handlers, and detaches them again on unbind.
 */
package com.quavalor.booking.payment.commonfaliure;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public final class SomethingWentWrongActivity_ViewBinding implements Unbinder {
  private SomethingWentWrongActivity target;

  private View changePaymentButton;

  private View goToFlightSearchButton;

  @UiThread
  public SomethingWentWrongActivity_ViewBinding(SomethingWentWrongActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the quoted method name only feeds
    // its error message.
    view = Utils.findRequiredView(source, R.id.somethingwentwrong_change_payment_method_button, "method 'onChangePaymentButtonClick'");
    changePaymentButton = view;
    // The debouncing listener drops a click that arrives before the main thread has finished with
    // the previous one, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePaymentButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.somethingwentwrong_go_to_flight_search_button, "method 'onGoToFlightSearchButtonClick'");
    goToFlightSearchButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToFlightSearchButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    SomethingWentWrongActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listeners call the captured constructor parameter, not the field, so detaching them is
    // what stops clicks from reaching the cleared activity.
    changePaymentButton.setOnClickListener(null);
    changePaymentButton = null;
    goToFlightSearchButton.setOnClickListener(null);
    goToFlightSearchButton = null;
  }
}
