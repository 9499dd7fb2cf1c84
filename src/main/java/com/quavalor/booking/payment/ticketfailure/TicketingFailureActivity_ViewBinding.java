/*
 * Binds the activity's two failure TextViews and its flight search button from a root view, and
 * undoes that in unbind. The constructor fills the target's fields and keeps the button so unbind
 * can later remove its listener. unbind clears the stored target before anything else, so a second
 * call throws IllegalStateException instead of clearing twice.
 */
package com.quavalor.booking.payment.ticketfailure;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class TicketingFailureActivity_ViewBinding implements Unbinder {
  private TicketingFailureActivity target;

  private View goToFlightSearchView;

  @UiThread
  public TicketingFailureActivity_ViewBinding(final TicketingFailureActivity target,
      View source) {
    this.target = target;

    View view;
    target.failureErrorSubtitle = Utils.findRequiredViewAsType(source, R.id.ticketingfailure_error_subtitle, "field 'failureErrorSubtitle'", TextView.class);
    target.failureErrorMessage = Utils.findRequiredViewAsType(source, R.id.ticketingfailure_error_message, "field 'failureErrorMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ticketingfailure_go_to_flight_search, "method 'onGoToFlightSearchButtonClicked'");
    goToFlightSearchView = view;
    // The debouncing listener guards against rapid repeated taps firing the navigation handler
    // more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoToFlightSearchButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketingFailureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.failureErrorSubtitle = null;
    target.failureErrorMessage = null;

    // Dropping the listener stops a late click from reaching a target whose bound fields are
    // already null.
    goToFlightSearchView.setOnClickListener(null);
    goToFlightSearchView = null;
  }
}
