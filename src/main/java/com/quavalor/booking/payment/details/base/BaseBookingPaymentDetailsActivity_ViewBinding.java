/*
 * Connects the base payment-details activity to its layout with ButterKnife. The constructor
 * resolves three activity fields by id and attaches a debouncing click listener to eight views,
 * each listener calling one on*Clicked method of the activity. Every view that gets a listener is
 * kept in a field so that unbind can detach the same listener later. unbind nulls the activity's
 * bound fields, detaches all eight listeners and drops the activity reference, after which a
 * second call throws.
 */
package com.quavalor.booking.payment.details.base;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.ui.widgets.TotalFareWidget;

public class BaseBookingPaymentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; its null state is what marks the bindings as
   * cleared.
   */
  private BaseBookingPaymentDetailsActivity activity;

  private View krisFlyerTermsView;

  private View fullFareConditionsView;

  private View conditionsCarriageView;

  private View conditionsOnlineBookingView;

  private View privacyPolicyView;

  private View restrictedItemsView;

  private View seatSelectionView;

  private View additionalBaggageView;

  @UiThread
  public BaseBookingPaymentDetailsActivity_ViewBinding(BaseBookingPaymentDetailsActivity activity,
      View contentView) {
    this.activity = activity;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // a layout lacking any of these ids fails at bind time rather than at first use.
    activity.totalFareWidget = Utils.findRequiredViewAsType(contentView, R.id.payment_details_total_fare, "field 'totalFareWidget'", TotalFareWidget.class);
    activity.acceptConditionsCheckbox = Utils.findRequiredViewAsType(contentView, R.id.payment_details_accept_conditions_checkbox, "field 'acceptConditionsCheckbox'", AppCompatCheckBox.class);
    View view;
    // One lookup serves both the container field and its click handler, hence the combined
    // description and the castView that follows.
    view = Utils.findRequiredView(contentView, R.id.payment_details_krisflyer_terms_and_conditions, "field 'krisFlyerTermsContainer' and method 'onKrisFlyerTermsClicked'");
    activity.krisFlyerTermsContainer = Utils.castView(view, R.id.payment_details_krisflyer_terms_and_conditions, "field 'krisFlyerTermsContainer'", LinearLayout.class);
    krisFlyerTermsView = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier one is still pending,
    // so a quick double tap yields a single handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onKrisFlyerTermsClicked();
      }
    });
    // These views are only click targets, so no activity field is assigned and the view is stored
    // purely for unbind.
    view = Utils.findRequiredView(contentView, R.id.payment_details_tnc_full_fare_conditions, "method 'onFullFareConditionsClicked'");
    fullFareConditionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onFullFareConditionsClicked();
      }
    });
    view = Utils.findRequiredView(contentView, R.id.payment_details_conditions_carriage, "method 'onConditionsCarriageClicked'");
    conditionsCarriageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onConditionsCarriageClicked();
      }
    });
    view = Utils.findRequiredView(contentView, R.id.payment_details_conditions_use, "method 'onConditionsOnlineBookingClicked'");
    conditionsOnlineBookingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onConditionsOnlineBookingClicked();
      }
    });
    view = Utils.findRequiredView(contentView, R.id.payment_details_privacy_policy, "method 'onPrivacyPolicyClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onPrivacyPolicyClicked();
      }
    });
    view = Utils.findRequiredView(contentView, R.id.payment_details_restricted_items, "method 'onRestrictedItemsClicked'");
    restrictedItemsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onRestrictedItemsClicked();
      }
    });
    view = Utils.findRequiredView(contentView, R.id.payment_details_seat_selection, "method 'onSeatTermsAndConditionsClicked'");
    seatSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onSeatTermsAndConditionsClicked();
      }
    });
    view = Utils.findRequiredView(contentView, R.id.payment_details_additional_baggage, "method 'onAdditionalBaggageClicked'");
    additionalBaggageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onAdditionalBaggageClicked();
      }
    });
  }

  /**
   * Subclasses clear their own bindings and must then call this, or the base fields and listeners
   * stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    BaseBookingPaymentDetailsActivity activity = this.activity;
    // Checked first so that a repeat call fails before it dereferences view fields that the first
    // call already nulled.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.totalFareWidget = null;
    activity.acceptConditionsCheckbox = null;
    activity.krisFlyerTermsContainer = null;
    // Each anonymous listener captures the activity, so it is detached from its view as well as
    // the field being nulled.
    krisFlyerTermsView.setOnClickListener(null);
    krisFlyerTermsView = null;
    fullFareConditionsView.setOnClickListener(null);
    fullFareConditionsView = null;
    conditionsCarriageView.setOnClickListener(null);
    conditionsCarriageView = null;
    conditionsOnlineBookingView.setOnClickListener(null);
    conditionsOnlineBookingView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    restrictedItemsView.setOnClickListener(null);
    restrictedItemsView = null;
    seatSelectionView.setOnClickListener(null);
    seatSelectionView = null;
    additionalBaggageView.setOnClickListener(null);
    additionalBaggageView = null;
  }
}
