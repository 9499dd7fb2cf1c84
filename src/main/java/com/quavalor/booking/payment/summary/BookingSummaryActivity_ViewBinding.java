/*
 * Connects the activity's view fields to views under the given root and wires the trip details
 * button, then undoes all of it on unbind. The constructor looks up each id with Butter Knife's
 * required lookups, which throw an exception naming the field or method if the view is missing or
 * has the wrong type. It keeps the clicked view so that its listener can be removed later. unbind
 * works once: it clears the target, sets every bound field to null and detaches the listener, and
 * a second call throws.
 */
package com.quavalor.booking.payment.summary;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class BookingSummaryActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where a null value marks the bindings as already cleared.
   */
  private BookingSummaryActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set.
   */
  private View goToTripDetailsView;

  @UiThread
  public BookingSummaryActivity_ViewBinding(final BookingSummaryActivity target, View source) {
    this.target = target;

    View view;
    target.bookingReference = Utils.findRequiredViewAsType(source, R.id.booking_summary_booking_reference_number, "field 'bookingReference'", TextView.class);
    target.paymentType = Utils.findRequiredViewAsType(source, R.id.booking_summary_paid_with_payment_type, "field 'paymentType'", TextView.class);
    target.paidAmount = Utils.findRequiredViewAsType(source, R.id.booking_summary_paid_amount, "field 'paidAmount'", TextView.class);
    target.paidCurrency = Utils.findRequiredViewAsType(source, R.id.booking_summary_paid_currency, "field 'paidCurrency'", TextView.class);
    target.ccvWarningContainer = Utils.findRequiredViewAsType(source, R.id.booking_summary_ccv_warning_container, "field 'ccvWarningContainer'", LinearLayout.class);
    target.emdFailureWarningContainer = Utils.findRequiredViewAsType(source, R.id.booking_summary_emd_failure_warning_container, "field 'emdFailureWarningContainer'", LinearLayout.class);
    target.savedCardContainer = Utils.findRequiredViewAsType(source, R.id.bookingsummary_savedcard_container, "field 'savedCardContainer'", LinearLayout.class);
    target.savedCardStatus = Utils.findRequiredViewAsType(source, R.id.booking_summary_saved_card_status_message, "field 'savedCardStatus'", TextView.class);
    target.savedCardStatusIcon = Utils.findRequiredViewAsType(source, R.id.booking_summary_saved_card_status_icon, "field 'savedCardStatusIcon'", ImageView.class);
    target.summaryCardNumber = Utils.findRequiredViewAsType(source, R.id.booking_summary_card_number, "field 'summaryCardNumber'", TextView.class);
    // Looked up as a plain View because the field's type is View, so no type check is needed.
    target.summaryCardContainer = Utils.findRequiredView(source, R.id.booking_summary_card_container, "field 'summaryCardContainer'");
    target.summaryCardIcon = Utils.findRequiredViewAsType(source, R.id.booking_summary_card_icon, "field 'summaryCardIcon'", ImageView.class);
    target.kfMilesContainer = Utils.findRequiredViewAsType(source, R.id.booking_summary_kf_miles_container, "field 'kfMilesContainer'", LinearLayout.class);
    target.kfMiles = Utils.findRequiredViewAsType(source, R.id.booking_summary_kf_miles_value, "field 'kfMiles'", TextView.class);
    target.payWithCardContainer = Utils.findRequiredViewAsType(source, R.id.booking_summary_paid_with_card_container, "field 'payWithCardContainer'", LinearLayout.class);
    target.payWithCardDivider = Utils.findRequiredView(source, R.id.booking_summary_pay_with_card_divider, "field 'payWithCardDivider'");
    view = Utils.findRequiredView(source, R.id.booking_summary_go_to_my_trip_detail, "method 'onGoToTripDetailsClicked'");
    goToTripDetailsView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not call onGoToTripDetailsClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onGoToTripDetailsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are set to null, so
    // any later call sees null and throws.
    BookingSummaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookingReference = null;
    target.paymentType = null;
    target.paidAmount = null;
    target.paidCurrency = null;
    target.ccvWarningContainer = null;
    target.emdFailureWarningContainer = null;
    target.savedCardContainer = null;
    target.savedCardStatus = null;
    target.savedCardStatusIcon = null;
    target.summaryCardNumber = null;
    target.summaryCardContainer = null;
    target.summaryCardIcon = null;
    target.kfMilesContainer = null;
    target.kfMiles = null;
    target.payWithCardContainer = null;
    target.payWithCardDivider = null;

    // Removing the listener drops the anonymous listener's captured reference to the activity, so
    // the view no longer keeps it reachable.
    goToTripDetailsView.setOnClickListener(null);
    goToTripDetailsView = null;
  }
}
