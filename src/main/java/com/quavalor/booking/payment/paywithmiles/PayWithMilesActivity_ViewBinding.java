/*
 * Connects a PayWithMilesActivity to its layout. The constructor finds the total fare widget, the
 * miles widget and three text views by id and stores them on the activity. It also attaches click
 * listeners that call the activity's handlers for total fare, more details and next. The three
 * clicked views are kept in fields so that unbind can detach their listeners before dropping its
 * references.
 */
package com.quavalor.booking.payment.paywithmiles;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.ui.widgets.PayWithMilesWidget;
import com.quavalor.ui.widgets.TotalFareWidget;

public final class PayWithMilesActivity_ViewBinding implements Unbinder {
  private PayWithMilesActivity target;

  private View moreDetailsView;

  private View nextButtonView;

  private View totalFareView;

  @UiThread
  public PayWithMilesActivity_ViewBinding(final PayWithMilesActivity target, View source) {
    this.target = target;

    View view;
    // The total fare view is both a bound field and a click target. It is therefore found once as
    // a plain View, kept for its listener, and then cast for the field, instead of using the
    // single typed lookup that the plain fields use.
    view = Utils.findRequiredView(source, R.id.pay_with_miles_total_fare, "field 'totalFareWidget' and method 'onTotalFareClicked'");
    target.totalFareWidget = Utils.castView(view, R.id.pay_with_miles_total_fare, "field 'totalFareWidget'", TotalFareWidget.class);
    totalFareView = view;
    // The debouncing listener ignores a click that arrives before the main thread has handled the
    // previous one, so rapid taps call the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTotalFareClicked();
      }
    });
    target.milesWidget = Utils.findRequiredViewAsType(source, R.id.pay_with_miles_widget, "field 'milesWidget'", PayWithMilesWidget.class);
    target.milesDescriptionText = Utils.findRequiredViewAsType(source, R.id.pay_with_miles_description, "field 'milesDescriptionText'", AppCompatTextView.class);
    target.expiryMilesText = Utils.findRequiredViewAsType(source, R.id.pay_with_miles_kris_flyer_miles_pay_expiring_miles, "field 'expiryMilesText'", AppCompatTextView.class);
    target.expiryDateText = Utils.findRequiredViewAsType(source, R.id.pay_with_miles_kris_flyer_miles_pay_expiring_date, "field 'expiryDateText'", AppCompatTextView.class);
    // The more details view is only a click target and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.pay_with_miles_kris_flyer_miles_more_details, "method 'onMoreDetailsClicked'");
    moreDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreDetailsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_with_miles_next_button, "method 'onNextButtonClicked'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PayWithMilesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalFareWidget = null;
    target.milesWidget = null;
    target.milesDescriptionText = null;
    target.expiryMilesText = null;
    target.expiryDateText = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes after unbind.
    totalFareView.setOnClickListener(null);
    totalFareView = null;
    moreDetailsView.setOnClickListener(null);
    moreDetailsView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
