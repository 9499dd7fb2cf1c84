/*
 * Holds typed references to the views of the activity_fare_deals_fare_details layout, so callers
 * can reach each widget without their own findViewById calls. A caller gets an instance from one
 * of the inflate methods, which inflate the layout and pass its root to bind, or calls bind
 * directly on a view tree that is already inflated. bind looks up 49 child views by resource id in
 * a fixed order. Only when every one is found does it pass them, with the root, to the private
 * constructor, which stores them in final fields. If any id is absent, bind throws a
 * NullPointerException naming the first missing id, so a partly bound instance never exists.
 */
package com.quavalor.parallel.faredeals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavalor.parallel.faredeals.R;

/**
 * Every field is final and is set once in the constructor, so the binding never changes after bind
 * returns. The fields point at the live widgets inside the inflated tree rather than at copies, so
 * text, visibility or listeners set through them show directly on screen.
 */
public final class ActivityFareDealsFareDetailsBinding implements ViewBinding {
  /**
   * The root of the bound tree, typed as CoordinatorLayout because bind casts the view it is given
   * to that type. It is private and exposed only through getRoot, while the child views are public
   * fields.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A LinearLayout container rather than a text view. It is first in bind's lookup order, so a
   * tree that lacks this id makes bind report this id even if later ids are also missing.
   */
  @NonNull
  public final LinearLayout economyFromLayout;

  /**
   * Typed as AppBarLayout, not as an image view, whatever the field name suggests. bind assigns
   * the view found under this id to that type, so the layout must declare an AppBarLayout here or
   * the assignment fails with ClassCastException.
   */
  @NonNull
  public final AppBarLayout fareDealsDetailsCollapsingImage;

  /**
   * Text views here mostly come in pairs, a plain field and a matching Value field. Each member of
   * a pair is looked up by its own id, so both must exist in the layout even if a caller only ever
   * writes to one of them.
   */
  @NonNull
  public final TextView fareDealsFareDetailsAdvancedPurchase;

  @NonNull
  public final TextView fareDealsFareDetailsAdvancedPurchaseValue;

  /**
   * The only AppCompatButton in the binding. A caller that reacts to taps registers its listener
   * on this reference after bind has returned.
   */
  @NonNull
  public final AppCompatButton fareDealsFareDetailsBookButton;

  @NonNull
  public final TextView fareDealsFareDetailsBookBy;

  @NonNull
  public final TextView fareDealsFareDetailsBookByValue;

  @NonNull
  public final TextView fareDealsFareDetailsCancellationRefund;

  @NonNull
  public final TextView fareDealsFareDetailsCancellationRefundValue;

  /**
   * The only ImageView in the binding. It is distinct from the AppBarLayout in
   * fareDealsDetailsCollapsingImage despite the near-identical names, and it is bound under a
   * different id.
   */
  @NonNull
  public final ImageView fareDealsFareDetailsCollapsingImage;

  /**
   * The CollapsingToolbarLayout found under its own id. bind does not check how it nests with the
   * AppBarLayout, the toolbar or the image; only its presence and type are required.
   */
  @NonNull
  public final CollapsingToolbarLayout fareDealsFareDetailsCollapsingToolbar;

  @NonNull
  public final TextView fareDealsFareDetailsEarnKrisflyerMiles;

  @NonNull
  public final TextView fareDealsFareDetailsEarnKrisflyerMilesValue;

  /**
   * Like the other TextView fields, this holds whatever view the layout declares under the id,
   * checked only for its type. Its text is not read or set anywhere in this class.
   */
  @NonNull
  public final TextView fareDealsFareDetailsEconomyFrom;

  @NonNull
  public final TextView fareDealsFareDetailsFare;

  @NonNull
  public final TextView fareDealsFareDetailsFareConditions;

  @NonNull
  public final TextView fareDealsFareDetailsFareConditionsCancellationRefund;

  @NonNull
  public final TextView fareDealsFareDetailsFareConditionsCancellationRefundValue;

  @NonNull
  public final TextView fareDealsFareDetailsFareConditionsItineraryChange;

  @NonNull
  public final TextView fareDealsFareDetailsFareConditionsItineraryChangeValue;

  @NonNull
  public final TextView fareDealsFareDetailsInboundPeriod;

  /**
   * A LinearLayout rather than a text view. Changing its visibility also affects every child
   * inside it, which may include the inbound period label and value.
   */
  @NonNull
  public final LinearLayout fareDealsFareDetailsInboundPeriodContainer;

  @NonNull
  public final TextView fareDealsFareDetailsInboundPeriodValue;

  @NonNull
  public final TextView fareDealsFareDetailsItineraryChange;

  @NonNull
  public final TextView fareDealsFareDetailsItineraryChangeValue;

  @NonNull
  public final TextView fareDealsFareDetailsKrisflyer;

  @NonNull
  public final TextView fareDealsFareDetailsMaximumStay;

  @NonNull
  public final TextView fareDealsFareDetailsMaximumStayValue;

  @NonNull
  public final TextView fareDealsFareDetailsMinimumPax;

  /**
   * Despite the Value suffix this is a LinearLayout, not a TextView. Code that needs to show text
   * here must work with children inside it rather than call setText on it.
   */
  @NonNull
  public final LinearLayout fareDealsFareDetailsMinimumPaxValue;

  @NonNull
  public final TextView fareDealsFareDetailsMinimumStay;

  @NonNull
  public final TextView fareDealsFareDetailsMinimumStayValue;

  @NonNull
  public final TextView fareDealsFareDetailsOtherConditionsLabel;

  @NonNull
  public final TextView fareDealsFareDetailsOutboundPeriod;

  @NonNull
  public final TextView fareDealsFareDetailsOutboundPeriodValue;

  /**
   * The NestedScrollView from the layout, exposed so callers can read or change its scroll
   * position. Like every field, it is only a reference and is not configured here.
   */
  @NonNull
  public final NestedScrollView fareDealsFareDetailsScroll;

  @NonNull
  public final TextView fareDealsFareDetailsTravelCompletionDate;

  @NonNull
  public final TextView fareDealsFareDetailsTravelCompletionDateValue;

  @NonNull
  public final TextView fareDealsFareDetailsTravelDates;

  @NonNull
  public final TextView fareDealsFareDetailsUpgradeWithMiles;

  @NonNull
  public final TextView fareDealsFareDetailsUpgradeWithMilesValue;

  @NonNull
  public final TextView fareDealsFareDetailsValidFlightsAvailabilityMessage;

  @NonNull
  public final TextView fareDealsFareDetailsValidFlightsOutboundMessage;

  @NonNull
  public final TextView fareDealsFareDetailsValidFlightsTitle;

  @NonNull
  public final TextView fareDealsFareDetailsValidInboundFlightValue;

  @NonNull
  public final TextView fareDealsFareDetailsValidInboundTitle;

  @NonNull
  public final TextView fareDealsFareDetailsValidOutboundFlightValue;

  @NonNull
  public final TextView fareDealsTermsAndConditions;

  /**
   * The Toolbar, last in bind's lookup order. A caller that wants it as the action bar must
   * install it itself, because nothing in this class does so.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. Many parameters share the TextView type, so a swapped pair of arguments would still
   * compile and would silently bind the wrong widgets. The parameter order must stay in step with
   * the call at the end of bind.
   */
  private ActivityFareDealsFareDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout economyFromLayout, @NonNull AppBarLayout fareDealsDetailsCollapsingImage,
      @NonNull TextView fareDealsFareDetailsAdvancedPurchase,
      @NonNull TextView fareDealsFareDetailsAdvancedPurchaseValue,
      @NonNull AppCompatButton fareDealsFareDetailsBookButton,
      @NonNull TextView fareDealsFareDetailsBookBy, @NonNull TextView fareDealsFareDetailsBookByValue,
      @NonNull TextView fareDealsFareDetailsCancellationRefund,
      @NonNull TextView fareDealsFareDetailsCancellationRefundValue,
      @NonNull ImageView fareDealsFareDetailsCollapsingImage,
      @NonNull CollapsingToolbarLayout fareDealsFareDetailsCollapsingToolbar,
      @NonNull TextView fareDealsFareDetailsEarnKrisflyerMiles,
      @NonNull TextView fareDealsFareDetailsEarnKrisflyerMilesValue,
      @NonNull TextView fareDealsFareDetailsEconomyFrom, @NonNull TextView fareDealsFareDetailsFare,
      @NonNull TextView fareDealsFareDetailsFareConditions,
      @NonNull TextView fareDealsFareDetailsFareConditionsCancellationRefund,
      @NonNull TextView fareDealsFareDetailsFareConditionsCancellationRefundValue,
      @NonNull TextView fareDealsFareDetailsFareConditionsItineraryChange,
      @NonNull TextView fareDealsFareDetailsFareConditionsItineraryChangeValue,
      @NonNull TextView fareDealsFareDetailsInboundPeriod,
      @NonNull LinearLayout fareDealsFareDetailsInboundPeriodContainer,
      @NonNull TextView fareDealsFareDetailsInboundPeriodValue,
      @NonNull TextView fareDealsFareDetailsItineraryChange,
      @NonNull TextView fareDealsFareDetailsItineraryChangeValue,
      @NonNull TextView fareDealsFareDetailsKrisflyer, @NonNull TextView fareDealsFareDetailsMaximumStay,
      @NonNull TextView fareDealsFareDetailsMaximumStayValue,
      @NonNull TextView fareDealsFareDetailsMinimumPax,
      @NonNull LinearLayout fareDealsFareDetailsMinimumPaxValue,
      @NonNull TextView fareDealsFareDetailsMinimumStay,
      @NonNull TextView fareDealsFareDetailsMinimumStayValue,
      @NonNull TextView fareDealsFareDetailsOtherConditionsLabel,
      @NonNull TextView fareDealsFareDetailsOutboundPeriod,
      @NonNull TextView fareDealsFareDetailsOutboundPeriodValue,
      @NonNull NestedScrollView fareDealsFareDetailsScroll,
      @NonNull TextView fareDealsFareDetailsTravelCompletionDate,
      @NonNull TextView fareDealsFareDetailsTravelCompletionDateValue,
      @NonNull TextView fareDealsFareDetailsTravelDates,
      @NonNull TextView fareDealsFareDetailsUpgradeWithMiles,
      @NonNull TextView fareDealsFareDetailsUpgradeWithMilesValue,
      @NonNull TextView fareDealsFareDetailsValidFlightsAvailabilityMessage,
      @NonNull TextView fareDealsFareDetailsValidFlightsOutboundMessage,
      @NonNull TextView fareDealsFareDetailsValidFlightsTitle,
      @NonNull TextView fareDealsFareDetailsValidInboundFlightValue,
      @NonNull TextView fareDealsFareDetailsValidInboundTitle,
      @NonNull TextView fareDealsFareDetailsValidOutboundFlightValue,
      @NonNull TextView fareDealsTermsAndConditions, @NonNull Toolbar toolbar) {
    // Plain reference assignments: no view is inspected or changed here, so building the binding
    // has no visible effect on the UI.
    this.rootView = rootView;
    this.economyFromLayout = economyFromLayout;
    this.fareDealsDetailsCollapsingImage = fareDealsDetailsCollapsingImage;
    this.fareDealsFareDetailsAdvancedPurchase = fareDealsFareDetailsAdvancedPurchase;
    this.fareDealsFareDetailsAdvancedPurchaseValue = fareDealsFareDetailsAdvancedPurchaseValue;
    this.fareDealsFareDetailsBookButton = fareDealsFareDetailsBookButton;
    this.fareDealsFareDetailsBookBy = fareDealsFareDetailsBookBy;
    this.fareDealsFareDetailsBookByValue = fareDealsFareDetailsBookByValue;
    this.fareDealsFareDetailsCancellationRefund = fareDealsFareDetailsCancellationRefund;
    this.fareDealsFareDetailsCancellationRefundValue = fareDealsFareDetailsCancellationRefundValue;
    this.fareDealsFareDetailsCollapsingImage = fareDealsFareDetailsCollapsingImage;
    this.fareDealsFareDetailsCollapsingToolbar = fareDealsFareDetailsCollapsingToolbar;
    this.fareDealsFareDetailsEarnKrisflyerMiles = fareDealsFareDetailsEarnKrisflyerMiles;
    this.fareDealsFareDetailsEarnKrisflyerMilesValue = fareDealsFareDetailsEarnKrisflyerMilesValue;
    this.fareDealsFareDetailsEconomyFrom = fareDealsFareDetailsEconomyFrom;
    this.fareDealsFareDetailsFare = fareDealsFareDetailsFare;
    this.fareDealsFareDetailsFareConditions = fareDealsFareDetailsFareConditions;
    this.fareDealsFareDetailsFareConditionsCancellationRefund = fareDealsFareDetailsFareConditionsCancellationRefund;
    this.fareDealsFareDetailsFareConditionsCancellationRefundValue = fareDealsFareDetailsFareConditionsCancellationRefundValue;
    this.fareDealsFareDetailsFareConditionsItineraryChange = fareDealsFareDetailsFareConditionsItineraryChange;
    this.fareDealsFareDetailsFareConditionsItineraryChangeValue = fareDealsFareDetailsFareConditionsItineraryChangeValue;
    this.fareDealsFareDetailsInboundPeriod = fareDealsFareDetailsInboundPeriod;
    this.fareDealsFareDetailsInboundPeriodContainer = fareDealsFareDetailsInboundPeriodContainer;
    this.fareDealsFareDetailsInboundPeriodValue = fareDealsFareDetailsInboundPeriodValue;
    this.fareDealsFareDetailsItineraryChange = fareDealsFareDetailsItineraryChange;
    this.fareDealsFareDetailsItineraryChangeValue = fareDealsFareDetailsItineraryChangeValue;
    this.fareDealsFareDetailsKrisflyer = fareDealsFareDetailsKrisflyer;
    this.fareDealsFareDetailsMaximumStay = fareDealsFareDetailsMaximumStay;
    this.fareDealsFareDetailsMaximumStayValue = fareDealsFareDetailsMaximumStayValue;
    this.fareDealsFareDetailsMinimumPax = fareDealsFareDetailsMinimumPax;
    this.fareDealsFareDetailsMinimumPaxValue = fareDealsFareDetailsMinimumPaxValue;
    this.fareDealsFareDetailsMinimumStay = fareDealsFareDetailsMinimumStay;
    this.fareDealsFareDetailsMinimumStayValue = fareDealsFareDetailsMinimumStayValue;
    this.fareDealsFareDetailsOtherConditionsLabel = fareDealsFareDetailsOtherConditionsLabel;
    this.fareDealsFareDetailsOutboundPeriod = fareDealsFareDetailsOutboundPeriod;
    this.fareDealsFareDetailsOutboundPeriodValue = fareDealsFareDetailsOutboundPeriodValue;
    this.fareDealsFareDetailsScroll = fareDealsFareDetailsScroll;
    this.fareDealsFareDetailsTravelCompletionDate = fareDealsFareDetailsTravelCompletionDate;
    this.fareDealsFareDetailsTravelCompletionDateValue = fareDealsFareDetailsTravelCompletionDateValue;
    this.fareDealsFareDetailsTravelDates = fareDealsFareDetailsTravelDates;
    this.fareDealsFareDetailsUpgradeWithMiles = fareDealsFareDetailsUpgradeWithMiles;
    this.fareDealsFareDetailsUpgradeWithMilesValue = fareDealsFareDetailsUpgradeWithMilesValue;
    this.fareDealsFareDetailsValidFlightsAvailabilityMessage = fareDealsFareDetailsValidFlightsAvailabilityMessage;
    this.fareDealsFareDetailsValidFlightsOutboundMessage = fareDealsFareDetailsValidFlightsOutboundMessage;
    this.fareDealsFareDetailsValidFlightsTitle = fareDealsFareDetailsValidFlightsTitle;
    this.fareDealsFareDetailsValidInboundFlightValue = fareDealsFareDetailsValidInboundFlightValue;
    this.fareDealsFareDetailsValidInboundTitle = fareDealsFareDetailsValidInboundTitle;
    this.fareDealsFareDetailsValidOutboundFlightValue = fareDealsFareDetailsValidOutboundFlightValue;
    this.fareDealsTermsAndConditions = fareDealsTermsAndConditions;
    this.toolbar = toolbar;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower CoordinatorLayout return type, so callers get
   * the concrete type without a cast. It returns the same object on every call.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root then gets no layout params from a
   * parent and stays detached until the caller adds it, for example by passing getRoot to an
   * activity's setContentView.
   */
  @NonNull
  public static ActivityFareDealsFareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below throws NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivityFareDealsFareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so inflate returns the layout's own root rather than parent.
    // When a parent is given, it only supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_fare_deals_fare_details, parent, false);
    // Attaching is done by hand so that root stays the layout's root view, which bind then casts
    // to CoordinatorLayout. Attaching through inflate would hand back parent instead, and bind
    // would look up ids from the wrong root.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws here. When attachToParent was true, the root has already
    // been added to parent and stays added.
    return bind(root);
  }

  /**
   * Works on any already inflated tree that contains every id below and whose root is a
   * CoordinatorLayout. A root of another type can pass every lookup and still fail the final cast
   * with ClassCastException.
   */
  @NonNull
  public static ActivityFareDealsFareDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the id of the failed lookup when
    // control reaches the error path after the block.
    int id;
    // A labeled block used as a forward jump: each failed lookup breaks out of it and skips the
    // constructor call. The label shares its name with the String local further down without
    // clashing, because Java keeps labels in a separate namespace.
    missingId: {
      // id is set before each lookup, never after it, so on a break it names exactly the view that
      // was not found. Lookups stop at the first failure, so only one missing id is reported even
      // when several are absent.
      id = R.id.economyFromLayout;
      // findChildViewById returns null when no view with the id is found, which the check below
      // turns into a break. Its generic result is cast to the declared local type on assignment,
      // so a view of another type under this id throws ClassCastException instead of breaking out.
      LinearLayout economyFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (economyFromLayout == null) {
        break missingId;
      }

      // The layout must hold an AppBarLayout under this id. A plain ImageView here would fail the
      // typed assignment rather than take the missing-view path.
      id = R.id.fareDealsDetailsCollapsingImage;
      AppBarLayout fareDealsDetailsCollapsingImage = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsDetailsCollapsingImage == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsAdvancedPurchase;
      TextView fareDealsFareDetailsAdvancedPurchase = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsAdvancedPurchase == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsAdvancedPurchaseValue;
      TextView fareDealsFareDetailsAdvancedPurchaseValue = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsAdvancedPurchaseValue == null) {
        break missingId;
      }

      // Requires an AppCompatButton or a subclass under this id. A plain android.widget.Button is
      // not an AppCompatButton and would fail the assignment.
      id = R.id.fareDealsFareDetailsBookButton;
      AppCompatButton fareDealsFareDetailsBookButton = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsBookButton == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsBookBy;
      TextView fareDealsFareDetailsBookBy = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsBookBy == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsBookByValue;
      TextView fareDealsFareDetailsBookByValue = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsBookByValue == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsCancellationRefund;
      TextView fareDealsFareDetailsCancellationRefund = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsCancellationRefund == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsCancellationRefundValue;
      TextView fareDealsFareDetailsCancellationRefundValue = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsCancellationRefundValue == null) {
        break missingId;
      }

      // Looked up separately from fareDealsDetailsCollapsingImage above. The two ids differ, so
      // the tree must contain both an AppBarLayout and this ImageView.
      id = R.id.fareDealsFareDetailsCollapsingImage;
      ImageView fareDealsFareDetailsCollapsingImage = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsCollapsingImage == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsCollapsingToolbar;
      CollapsingToolbarLayout fareDealsFareDetailsCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsEarnKrisflyerMiles;
      TextView fareDealsFareDetailsEarnKrisflyerMiles = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsEarnKrisflyerMiles == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsEarnKrisflyerMilesValue;
      TextView fareDealsFareDetailsEarnKrisflyerMilesValue = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsEarnKrisflyerMilesValue == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsEconomyFrom;
      TextView fareDealsFareDetailsEconomyFrom = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsEconomyFrom == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsFare;
      TextView fareDealsFareDetailsFare = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsFare == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsFareConditions;
      TextView fareDealsFareDetailsFareConditions = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsFareConditions == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsFareConditionsCancellationRefund;
      TextView fareDealsFareDetailsFareConditionsCancellationRefund = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsFareConditionsCancellationRefund == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsFareConditionsCancellationRefundValue;
      TextView fareDealsFareDetailsFareConditionsCancellationRefundValue = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsFareConditionsCancellationRefundValue == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsFareConditionsItineraryChange;
      TextView fareDealsFareDetailsFareConditionsItineraryChange = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsFareConditionsItineraryChange == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsFareConditionsItineraryChangeValue;
      TextView fareDealsFareDetailsFareConditionsItineraryChangeValue = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsFareConditionsItineraryChangeValue == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsInboundPeriod;
      TextView fareDealsFareDetailsInboundPeriod = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsInboundPeriod == null) {
        break missingId;
      }

      // Must resolve to a LinearLayout. A view group of another type under this id throws
      // ClassCastException here, before any later ids are checked.
      id = R.id.fareDealsFareDetailsInboundPeriodContainer;
      LinearLayout fareDealsFareDetailsInboundPeriodContainer = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsInboundPeriodContainer == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsInboundPeriodValue;
      TextView fareDealsFareDetailsInboundPeriodValue = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsInboundPeriodValue == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsItineraryChange;
      TextView fareDealsFareDetailsItineraryChange = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsItineraryChange == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsItineraryChangeValue;
      TextView fareDealsFareDetailsItineraryChangeValue = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsItineraryChangeValue == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsKrisflyer;
      TextView fareDealsFareDetailsKrisflyer = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsKrisflyer == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsMaximumStay;
      TextView fareDealsFareDetailsMaximumStay = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsMaximumStay == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsMaximumStayValue;
      TextView fareDealsFareDetailsMaximumStayValue = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsMaximumStayValue == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsMinimumPax;
      TextView fareDealsFareDetailsMinimumPax = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsMinimumPax == null) {
        break missingId;
      }

      // Expected to be a LinearLayout, not a TextView. A TextView under this id would throw
      // ClassCastException at this assignment.
      id = R.id.fareDealsFareDetailsMinimumPaxValue;
      LinearLayout fareDealsFareDetailsMinimumPaxValue = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsMinimumPaxValue == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsMinimumStay;
      TextView fareDealsFareDetailsMinimumStay = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsMinimumStay == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsMinimumStayValue;
      TextView fareDealsFareDetailsMinimumStayValue = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsMinimumStayValue == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsOtherConditionsLabel;
      TextView fareDealsFareDetailsOtherConditionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsOtherConditionsLabel == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsOutboundPeriod;
      TextView fareDealsFareDetailsOutboundPeriod = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsOutboundPeriod == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsOutboundPeriodValue;
      TextView fareDealsFareDetailsOutboundPeriodValue = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsOutboundPeriodValue == null) {
        break missingId;
      }

      // Any NestedScrollView subclass under this id also satisfies the typed assignment.
      id = R.id.fareDealsFareDetailsScroll;
      NestedScrollView fareDealsFareDetailsScroll = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsScroll == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsTravelCompletionDate;
      TextView fareDealsFareDetailsTravelCompletionDate = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsTravelCompletionDate == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsTravelCompletionDateValue;
      TextView fareDealsFareDetailsTravelCompletionDateValue = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsTravelCompletionDateValue == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsTravelDates;
      TextView fareDealsFareDetailsTravelDates = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsTravelDates == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsUpgradeWithMiles;
      TextView fareDealsFareDetailsUpgradeWithMiles = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsUpgradeWithMiles == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsUpgradeWithMilesValue;
      TextView fareDealsFareDetailsUpgradeWithMilesValue = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsUpgradeWithMilesValue == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsValidFlightsAvailabilityMessage;
      TextView fareDealsFareDetailsValidFlightsAvailabilityMessage = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsValidFlightsAvailabilityMessage == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsValidFlightsOutboundMessage;
      TextView fareDealsFareDetailsValidFlightsOutboundMessage = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsValidFlightsOutboundMessage == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsValidFlightsTitle;
      TextView fareDealsFareDetailsValidFlightsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsValidFlightsTitle == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsValidInboundFlightValue;
      TextView fareDealsFareDetailsValidInboundFlightValue = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsValidInboundFlightValue == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsValidInboundTitle;
      TextView fareDealsFareDetailsValidInboundTitle = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsValidInboundTitle == null) {
        break missingId;
      }

      id = R.id.fareDealsFareDetailsValidOutboundFlightValue;
      TextView fareDealsFareDetailsValidOutboundFlightValue = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsFareDetailsValidOutboundFlightValue == null) {
        break missingId;
      }

      // The only looked-up id without the fareDealsFareDetails prefix besides economyFromLayout,
      // fareDealsDetailsCollapsingImage and toolbar. The ids must match the layout exactly,
      // whatever prefix they carry.
      id = R.id.fareDealsTermsAndConditions;
      TextView fareDealsTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (fareDealsTermsAndConditions == null) {
        break missingId;
      }

      // The last lookup: if this check passes, all 49 ids have been found and the constructor call
      // below runs.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // None of the lookups check this cast, so the root itself must be a CoordinatorLayout. The
      // arguments follow the constructor's parameter order one for one.
      return new ActivityFareDealsFareDetailsBinding((CoordinatorLayout) rootView, economyFromLayout,
          fareDealsDetailsCollapsingImage, fareDealsFareDetailsAdvancedPurchase,
          fareDealsFareDetailsAdvancedPurchaseValue, fareDealsFareDetailsBookButton,
          fareDealsFareDetailsBookBy, fareDealsFareDetailsBookByValue,
          fareDealsFareDetailsCancellationRefund, fareDealsFareDetailsCancellationRefundValue,
          fareDealsFareDetailsCollapsingImage, fareDealsFareDetailsCollapsingToolbar,
          fareDealsFareDetailsEarnKrisflyerMiles, fareDealsFareDetailsEarnKrisflyerMilesValue,
          fareDealsFareDetailsEconomyFrom, fareDealsFareDetailsFare,
          fareDealsFareDetailsFareConditions, fareDealsFareDetailsFareConditionsCancellationRefund,
          fareDealsFareDetailsFareConditionsCancellationRefundValue,
          fareDealsFareDetailsFareConditionsItineraryChange,
          fareDealsFareDetailsFareConditionsItineraryChangeValue, fareDealsFareDetailsInboundPeriod,
          fareDealsFareDetailsInboundPeriodContainer, fareDealsFareDetailsInboundPeriodValue,
          fareDealsFareDetailsItineraryChange, fareDealsFareDetailsItineraryChangeValue,
          fareDealsFareDetailsKrisflyer, fareDealsFareDetailsMaximumStay,
          fareDealsFareDetailsMaximumStayValue, fareDealsFareDetailsMinimumPax,
          fareDealsFareDetailsMinimumPaxValue, fareDealsFareDetailsMinimumStay,
          fareDealsFareDetailsMinimumStayValue, fareDealsFareDetailsOtherConditionsLabel,
          fareDealsFareDetailsOutboundPeriod, fareDealsFareDetailsOutboundPeriodValue,
          fareDealsFareDetailsScroll, fareDealsFareDetailsTravelCompletionDate,
          fareDealsFareDetailsTravelCompletionDateValue, fareDealsFareDetailsTravelDates,
          fareDealsFareDetailsUpgradeWithMiles, fareDealsFareDetailsUpgradeWithMilesValue,
          fareDealsFareDetailsValidFlightsAvailabilityMessage,
          fareDealsFareDetailsValidFlightsOutboundMessage, fareDealsFareDetailsValidFlightsTitle,
          fareDealsFareDetailsValidInboundFlightValue, fareDealsFareDetailsValidInboundTitle,
          fareDealsFareDetailsValidOutboundFlightValue, fareDealsTermsAndConditions, toolbar);
    }
    // Reached only through a break. It turns the numeric id into its resource name, of the form
    // package:id/entry, for example with entry toolbar when only the last lookup failed, so the
    // error names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never get a binding
    // with absent views and need no null checks on its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
