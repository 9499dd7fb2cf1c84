/*
 * Wraps the review booking layout, a LinearLayout root, in one object holding sixteen typed,
 * non-null references. They cover the payment button, the leg card container, the fare widgets,
 * the passenger names text, and the views of the seat selection and trip summary sections. Callers
 * get an instance only from inflate or bind, and both end in bind. bind looks the sixteen ids up
 * in a fixed order and hands them to the private constructor once every lookup has succeeded. The
 * fields are public and final, so callers read the views directly but cannot replace them.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;
import com.quavalor.booking.collapsiblemessage.CollapsibleMessageWidget;
import com.quavalor.booking.widgets.SeatSegmentCardContainerWidget;
import com.quavalor.booking.widgets.TotalFareWidget;

public final class ActivityReviewBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton reviewbookingGotoPaymentButton;

  /**
   * Typed as SeatSegmentCardContainerWidget, so the typed local in bind casts the found view to
   * that class. A view of a different class under this id fails there with ClassCastException.
   */
  @NonNull
  public final SeatSegmentCardContainerWidget reviewbookingLegCardContainer;

  @NonNull
  public final LinearLayout reviewbookingOalSeatWarningContainer;

  @NonNull
  public final TextView reviewbookingPassengerNames;

  @NonNull
  public final CollapsibleMessageWidget reviewbookingSeatDisallowedMessage;

  @NonNull
  public final TotalFareWidget reviewbookingTotalFare;

  @NonNull
  public final TextView reviewbookingTotalSeatPrice;

  @NonNull
  public final TextView reviewbookingViewSeatSelection;

  @NonNull
  public final TextView reviewbookingViewSeatSelectionAddButton;

  @NonNull
  public final LinearLayout reviewbookingViewSeatSelectionContainer;

  /**
   * Held as a plain View, so callers get only View methods on it, such as visibility, unlike the
   * sibling fields that carry widget types.
   */
  @NonNull
  public final View reviewbookingViewSeatSelectionEmptyView;

  @NonNull
  public final TextView reviewbookingViewSeatSelectionErrorMessage;

  @NonNull
  public final ImageView reviewbookingViewSeatSelectionSeatImage;

  @NonNull
  public final LinearLayout reviewbookingViewTripSummary;

  @NonNull
  public final TextView reviewbookingViewTripSummaryButton;

  @NonNull
  public final ImageView reviewbookingViewTripSummaryFlightImage;

  /**
   * Private so that only bind creates instances. It takes the views in the same order bind finds
   * them and stores each without checks, relying on bind's null tests.
   */
  private ActivityReviewBookingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton reviewbookingGotoPaymentButton,
      @NonNull SeatSegmentCardContainerWidget reviewbookingLegCardContainer,
      @NonNull LinearLayout reviewbookingOalSeatWarningContainer,
      @NonNull TextView reviewbookingPassengerNames,
      @NonNull CollapsibleMessageWidget reviewbookingSeatDisallowedMessage,
      @NonNull TotalFareWidget reviewbookingTotalFare,
      @NonNull TextView reviewbookingTotalSeatPrice,
      @NonNull TextView reviewbookingViewSeatSelection,
      @NonNull TextView reviewbookingViewSeatSelectionAddButton,
      @NonNull LinearLayout reviewbookingViewSeatSelectionContainer,
      @NonNull View reviewbookingViewSeatSelectionEmptyView,
      @NonNull TextView reviewbookingViewSeatSelectionErrorMessage,
      @NonNull ImageView reviewbookingViewSeatSelectionSeatImage,
      @NonNull LinearLayout reviewbookingViewTripSummary,
      @NonNull TextView reviewbookingViewTripSummaryButton,
      @NonNull ImageView reviewbookingViewTripSummaryFlightImage) {
    this.rootView = rootView;
    this.reviewbookingGotoPaymentButton = reviewbookingGotoPaymentButton;
    this.reviewbookingLegCardContainer = reviewbookingLegCardContainer;
    this.reviewbookingOalSeatWarningContainer = reviewbookingOalSeatWarningContainer;
    this.reviewbookingPassengerNames = reviewbookingPassengerNames;
    this.reviewbookingSeatDisallowedMessage = reviewbookingSeatDisallowedMessage;
    this.reviewbookingTotalFare = reviewbookingTotalFare;
    this.reviewbookingTotalSeatPrice = reviewbookingTotalSeatPrice;
    this.reviewbookingViewSeatSelection = reviewbookingViewSeatSelection;
    this.reviewbookingViewSeatSelectionAddButton = reviewbookingViewSeatSelectionAddButton;
    this.reviewbookingViewSeatSelectionContainer = reviewbookingViewSeatSelectionContainer;
    this.reviewbookingViewSeatSelectionEmptyView = reviewbookingViewSeatSelectionEmptyView;
    this.reviewbookingViewSeatSelectionErrorMessage = reviewbookingViewSeatSelectionErrorMessage;
    this.reviewbookingViewSeatSelectionSeatImage = reviewbookingViewSeatSelectionSeatImage;
    this.reviewbookingViewTripSummary = reviewbookingViewTripSummary;
    this.reviewbookingViewTripSummaryButton = reviewbookingViewTripSummaryButton;
    this.reviewbookingViewTripSummaryFlightImage = reviewbookingViewTripSummaryFlightImage;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so no cast is needed
   * to use LinearLayout methods on the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach. The returned root is detached, and its
    // top-level layout attributes are dropped because the inflater has no parent to build params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so the inflater never adds the view itself.
    // addView does so when attachToParent is true, and bind then runs on that same root.
    View root = inflater.inflate(R.layout.activity_review_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewBookingBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The lookups run in field order, so with several views absent only the first is reported. If
    // both the total fare widget and the trip summary button are missing, the break happens at
    // R.id.reviewbooking_total_fare and the later ids are never checked.
    missingId: {
      id = R.id.reviewbooking_goto_payment_button;
      // findChildViewById walks the root's children and their subtrees and returns null for an
      // absent id, which is the only case that breaks out of the block.
      AppCompatButton reviewbookingGotoPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewbookingGotoPaymentButton == null) {
        break missingId;
      }

      id = R.id.reviewbooking_leg_card_container;
      SeatSegmentCardContainerWidget reviewbookingLegCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewbookingLegCardContainer == null) {
        break missingId;
      }

      id = R.id.reviewbooking_oal_seat_warning_container;
      LinearLayout reviewbookingOalSeatWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewbookingOalSeatWarningContainer == null) {
        break missingId;
      }

      id = R.id.reviewbooking_passenger_names;
      TextView reviewbookingPassengerNames = ViewBindings.findChildViewById(rootView, id);
      if (reviewbookingPassengerNames == null) {
        break missingId;
      }

      id = R.id.reviewbooking_seat_disallowed_message;
      CollapsibleMessageWidget reviewbookingSeatDisallowedMessage = ViewBindings.findChildViewById(rootView, id);
      if (reviewbookingSeatDisallowedMessage == null) {
        break missingId;
      }

      id = R.id.reviewbooking_total_fare;
      TotalFareWidget reviewbookingTotalFare = ViewBindings.findChildViewById(rootView, id);
      if (reviewbookingTotalFare == null) {
        break missingId;
      }

      id = R.id.reviewbooking_total_seat_price;
      TextView reviewbookingTotalSeatPrice = ViewBindings.findChildViewById(rootView, id);
      if (reviewbookingTotalSeatPrice == null) {
        break missingId;
      }

      id = R.id.reviewbooking_view_seat_selection;
      TextView reviewbookingViewSeatSelection = ViewBindings.findChildViewById(rootView, id);
      if (reviewbookingViewSeatSelection == null) {
        break missingId;
      }

      id = R.id.reviewbooking_view_seat_selection_add_button;
      TextView reviewbookingViewSeatSelectionAddButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewbookingViewSeatSelectionAddButton == null) {
        break missingId;
      }

      id = R.id.reviewbooking_view_seat_selection_container;
      LinearLayout reviewbookingViewSeatSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewbookingViewSeatSelectionContainer == null) {
        break missingId;
      }

      id = R.id.reviewbooking_view_seat_selection_empty_view;
      // This local is typed only as View, so any view class placed under this id passes.
      View reviewbookingViewSeatSelectionEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (reviewbookingViewSeatSelectionEmptyView == null) {
        break missingId;
      }

      id = R.id.reviewbooking_view_seat_selection_error_message;
      TextView reviewbookingViewSeatSelectionErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (reviewbookingViewSeatSelectionErrorMessage == null) {
        break missingId;
      }

      id = R.id.reviewbooking_view_seat_selection_seat_image;
      ImageView reviewbookingViewSeatSelectionSeatImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewbookingViewSeatSelectionSeatImage == null) {
        break missingId;
      }

      id = R.id.reviewbooking_view_trip_summary;
      LinearLayout reviewbookingViewTripSummary = ViewBindings.findChildViewById(rootView, id);
      if (reviewbookingViewTripSummary == null) {
        break missingId;
      }

      id = R.id.reviewbooking_view_trip_summary_button;
      TextView reviewbookingViewTripSummaryButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewbookingViewTripSummaryButton == null) {
        break missingId;
      }

      id = R.id.reviewbooking_view_trip_summary_flight_image;
      ImageView reviewbookingViewTripSummaryFlightImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewbookingViewTripSummaryFlightImage == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivityReviewBookingBinding((LinearLayout) rootView,
          reviewbookingGotoPaymentButton, reviewbookingLegCardContainer,
          reviewbookingOalSeatWarningContainer, reviewbookingPassengerNames,
          reviewbookingSeatDisallowedMessage, reviewbookingTotalFare, reviewbookingTotalSeatPrice,
          reviewbookingViewSeatSelection, reviewbookingViewSeatSelectionAddButton,
          reviewbookingViewSeatSelectionContainer, reviewbookingViewSeatSelectionEmptyView,
          reviewbookingViewSeatSelectionErrorMessage, reviewbookingViewSeatSelectionSeatImage,
          reviewbookingViewTripSummary, reviewbookingViewTripSummaryButton,
          reviewbookingViewTripSummaryFlightImage);
    }
    // getResourceName yields the id's full name in package:type/entry form, and the
    // NullPointerException carries it so the failing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
