/*
 * Binds ReviewBookingActivity's view fields and click handlers to a layout through Butterknife's
 * Unbinder contract. The constructor looks up each required view by id in the source view and
 * casts it to the expected widget type. A missing view, or one of the wrong type, fails with the
 * given description strings. Four clickable views are kept in fields so unbind can later detach
 * their listeners. unbind may run at most once, and afterwards the activity's view fields are
 * null.
 */
package com.quavalor.booking.review;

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
import com.quavalor.ui.widgets.SeatSegmentCardContainerWidget;
import com.quavalor.ui.widgets.TotalFareWidget;

public class ReviewBookingActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private ReviewBookingActivity target;

  private View viewTotalFare;

  private View viewAddSeatSelection;

  private View viewGotoPayment;

  private View viewTripSummary;

  @UiThread
  public ReviewBookingActivity_ViewBinding(final ReviewBookingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.reviewbooking_total_fare, "field 'totalFareWidget' and method 'onTotalFareClicked'");
    target.totalFareWidget = Utils.castView(view, R.id.reviewbooking_total_fare, "field 'totalFareWidget'", TotalFareWidget.class);
    viewTotalFare = view;
    // DebouncingOnClickListener lets only one click through within its debounce window, so a rapid
    // double tap on the total fare calls onTotalFareClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onTotalFareClicked();
      }
    });
    target.passengerNames = Utils.findRequiredViewAsType(source, R.id.reviewbooking_passenger_names, "field 'passengerNames'", TextView.class);
    target.totalSeatPrice = Utils.findRequiredViewAsType(source, R.id.reviewbooking_total_seat_price, "field 'totalSeatPrice'", TextView.class);
    target.oalSeatWarningContainer = Utils.findRequiredViewAsType(source, R.id.reviewbooking_oal_seat_warning_container, "field 'oalSeatWarningContainer'", LinearLayout.class);
    target.selectedSeatIndicator = Utils.findRequiredViewAsType(source, R.id.reviewbooking_view_seat_selection_seat_image, "field 'selectedSeatIndicator'", ImageView.class);
    target.seatSelectionContainer = Utils.findRequiredViewAsType(source, R.id.reviewbooking_view_seat_selection_container, "field 'seatSelectionContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reviewbooking_view_seat_selection_add_button, "field 'addSeatSelection' and method 'onSeatSelectionClicked'");
    target.addSeatSelection = Utils.castView(view, R.id.reviewbooking_view_seat_selection_add_button, "field 'addSeatSelection'", TextView.class);
    viewAddSeatSelection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onSeatSelectionClicked();
      }
    });
    target.seatSelectionErrorMessage = Utils.findRequiredViewAsType(source, R.id.reviewbooking_view_seat_selection_error_message, "field 'seatSelectionErrorMessage'", TextView.class);
    target.seatSelection = Utils.findRequiredViewAsType(source, R.id.reviewbooking_view_seat_selection, "field 'seatSelection'", TextView.class);
    target.legCardContainer = Utils.findRequiredViewAsType(source, R.id.reviewbooking_leg_card_container, "field 'legCardContainer'", SeatSegmentCardContainerWidget.class);
    // The payment button and the trip summary view are bound only for their click methods. The
    // activity gets no field for either, but both views are still kept here so unbind can remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.reviewbooking_goto_payment_button, "method 'onGotoPaymentClicked'");
    viewGotoPayment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onGotoPaymentClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.reviewbooking_view_trip_summary, "method 'onViewTripSummaryClicked'");
    viewTripSummary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v) {
        target.onViewTripSummaryClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewBookingActivity target = this.target;
    // A second unbind throws instead of doing nothing, so each binding must be paired with exactly
    // one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call is rejected by the check above
    // even if this call does not finish.
    this.target = null;

    target.totalFareWidget = null;
    target.passengerNames = null;
    target.totalSeatPrice = null;
    target.oalSeatWarningContainer = null;
    target.selectedSeatIndicator = null;
    target.seatSelectionContainer = null;
    target.addSeatSelection = null;
    target.seatSelectionErrorMessage = null;
    target.seatSelection = null;
    target.legCardContainer = null;

    // Removing the listeners stops the anonymous listeners, which capture the activity, from being
    // reached through these views. The view references are then dropped as well.
    viewTotalFare.setOnClickListener(null);
    viewTotalFare = null;
    viewAddSeatSelection.setOnClickListener(null);
    viewAddSeatSelection = null;
    viewGotoPayment.setOnClickListener(null);
    viewGotoPayment = null;
    viewTripSummary.setOnClickListener(null);
    viewTripSummary = null;
  }
}
