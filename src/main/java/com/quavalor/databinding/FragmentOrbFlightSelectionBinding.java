/*
 * Holds typed references to each required view of the fragment_orb_flight_selection layout, whose
 * root must be a FrameLayout. Both inflate overloads produce the root with LayoutInflater and pass
 * it to bind. bind walks a fixed list of ids in order and turns each of the two included layouts
 * into its own nested binding as soon as it is found. The first id not found ends the walk and
 * raises NullPointerException naming it, so later ids go unchecked and a returned instance has no
 * null fields. The private constructor only stores what bind found.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavalor.R;
import com.quavalor.baseui.OrbFlightSearchFareFamilyRecyclerView;
import com.quavalor.baseui.widgets.FlightInfoCollapsibleMessageWidget;
import com.quavalor.booking.widgets.TotalFareWidget;

public final class FragmentOrbFlightSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout actionBarDivider;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgSeparator;

  @NonNull
  public final FlightInfoCollapsibleMessageWidget collapsibleMessageContainer;

  @NonNull
  public final FrameLayout collapsibleMessageSeeAllNotices;

  @NonNull
  public final AppCompatTextView collapsibleMessageSeeAllNoticesText;

  @NonNull
  public final ConstraintLayout constraintLayoutFlightSelection;

  @NonNull
  public final TextView flightSearchCompareFareTypesText;

  @NonNull
  public final OrbFlightSearchFareFamilyRecyclerView flightSearchFareFamilies;

  @NonNull
  public final RecyclerView flightSearchFlights;

  @NonNull
  public final TextView flightSearchOd;

  @NonNull
  public final MaterialCardView flightSearchOrbCompareFareTypes;

  @NonNull
  public final TextView flightSearchReturnMessage;

  /**
   * A nested binding rather than a View; the included error layout's views are reached through its
   * fields.
   */
  @NonNull
  public final ViewErrorSearchOrbBinding orbErrorContainer;

  /**
   * This view is found as a descendant of rootView, a FrameLayout, so it is not the object getRoot
   * returns.
   */
  @NonNull
  public final MotionLayout orbFlightSelectionRootLayout;

  @NonNull
  public final ViewNoFlightSearchOrbBinding orbNoFlightContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final View shadowSeparator;

  @NonNull
  public final TotalFareWidget totalFareBar;

  @NonNull
  public static FragmentOrbFlightSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent. The root gets no LayoutParams from a
    // parent, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrbFlightSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root, not the parent. A parent,
    // if given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_orb_flight_selection, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view instance bind received, held as a FrameLayout.
    return rootView;
  }

  private FragmentOrbFlightSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout actionBarDivider, @NonNull View bgSeparator,
      @NonNull FlightInfoCollapsibleMessageWidget collapsibleMessageContainer,
      @NonNull FrameLayout collapsibleMessageSeeAllNotices,
      @NonNull AppCompatTextView collapsibleMessageSeeAllNoticesText,
      @NonNull ConstraintLayout constraintLayoutFlightSelection,
      @NonNull TextView flightSearchCompareFareTypesText,
      @NonNull OrbFlightSearchFareFamilyRecyclerView flightSearchFareFamilies,
      @NonNull RecyclerView flightSearchFlights, @NonNull TextView flightSearchOd,
      @NonNull MaterialCardView flightSearchOrbCompareFareTypes,
      @NonNull TextView flightSearchReturnMessage,
      @NonNull ViewErrorSearchOrbBinding orbErrorContainer,
      @NonNull MotionLayout orbFlightSelectionRootLayout,
      @NonNull ViewNoFlightSearchOrbBinding orbNoFlightContainer, @NonNull View separator,
      @NonNull View shadowSeparator, @NonNull TotalFareWidget totalFareBar) {
    this.rootView = rootView;
    this.actionBarDivider = actionBarDivider;
    this.bgSeparator = bgSeparator;
    this.collapsibleMessageContainer = collapsibleMessageContainer;
    this.collapsibleMessageSeeAllNotices = collapsibleMessageSeeAllNotices;
    this.collapsibleMessageSeeAllNoticesText = collapsibleMessageSeeAllNoticesText;
    this.constraintLayoutFlightSelection = constraintLayoutFlightSelection;
    this.flightSearchCompareFareTypesText = flightSearchCompareFareTypesText;
    this.flightSearchFareFamilies = flightSearchFareFamilies;
    this.flightSearchFlights = flightSearchFlights;
    this.flightSearchOd = flightSearchOd;
    this.flightSearchOrbCompareFareTypes = flightSearchOrbCompareFareTypes;
    this.flightSearchReturnMessage = flightSearchReturnMessage;
    this.orbErrorContainer = orbErrorContainer;
    this.orbFlightSelectionRootLayout = orbFlightSelectionRootLayout;
    this.orbNoFlightContainer = orbNoFlightContainer;
    this.separator = separator;
    this.shadowSeparator = shadowSeparator;
    this.totalFareBar = totalFareBar;
  }

  @NonNull
  public static FragmentOrbFlightSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups follow the order of the constructor's arguments. That order decides which id is
      // reported when several are missing, but not the result when all are present.
      id = R.id.actionBarDivider;
      ConstraintLayout actionBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (actionBarDivider == null) {
        break missingId;
      }

      id = R.id.bgSeparator;
      View bgSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bgSeparator == null) {
        break missingId;
      }

      id = R.id.collapsibleMessage_container;
      // findChildViewById takes its result type from this assignment. A view with this id of
      // another class throws ClassCastException here rather than breaking to the missing-id error.
      FlightInfoCollapsibleMessageWidget collapsibleMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleMessageContainer == null) {
        break missingId;
      }

      id = R.id.collapsibleMessage_see_all_notices;
      FrameLayout collapsibleMessageSeeAllNotices = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleMessageSeeAllNotices == null) {
        break missingId;
      }

      id = R.id.collapsibleMessage_see_all_notices_text;
      AppCompatTextView collapsibleMessageSeeAllNoticesText = ViewBindings.findChildViewById(rootView, id);
      if (collapsibleMessageSeeAllNoticesText == null) {
        break missingId;
      }

      id = R.id.constraintLayoutFlightSelection;
      ConstraintLayout constraintLayoutFlightSelection = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFlightSelection == null) {
        break missingId;
      }

      id = R.id.flightSearchCompareFareTypesText;
      TextView flightSearchCompareFareTypesText = ViewBindings.findChildViewById(rootView, id);
      if (flightSearchCompareFareTypesText == null) {
        break missingId;
      }

      id = R.id.flightSearchFareFamilies;
      OrbFlightSearchFareFamilyRecyclerView flightSearchFareFamilies = ViewBindings.findChildViewById(rootView, id);
      if (flightSearchFareFamilies == null) {
        break missingId;
      }

      id = R.id.flightSearchFlights;
      RecyclerView flightSearchFlights = ViewBindings.findChildViewById(rootView, id);
      if (flightSearchFlights == null) {
        break missingId;
      }

      id = R.id.flightSearchOd;
      TextView flightSearchOd = ViewBindings.findChildViewById(rootView, id);
      if (flightSearchOd == null) {
        break missingId;
      }

      id = R.id.flightSearchOrbCompareFareTypes;
      MaterialCardView flightSearchOrbCompareFareTypes = ViewBindings.findChildViewById(rootView, id);
      if (flightSearchOrbCompareFareTypes == null) {
        break missingId;
      }

      id = R.id.flightSearchReturnMessage;
      TextView flightSearchReturnMessage = ViewBindings.findChildViewById(rootView, id);
      if (flightSearchReturnMessage == null) {
        break missingId;
      }

      id = R.id.orb_error_container;
      View orbErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (orbErrorContainer == null) {
        break missingId;
      }
      // The included layout is bound right after its root is found and before the remaining
      // lookups. Anything thrown by ViewErrorSearchOrbBinding.bind therefore surfaces ahead of any
      // missing id further down.
      ViewErrorSearchOrbBinding binding_orbErrorContainer = ViewErrorSearchOrbBinding.bind(orbErrorContainer);

      // Example: if orb_error_container is found but this id is not, the error binding has already
      // been built and is dropped. id holds R.id.orb_flight_selection_root_layout, and the message
      // names that id.
      id = R.id.orb_flight_selection_root_layout;
      MotionLayout orbFlightSelectionRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (orbFlightSelectionRootLayout == null) {
        break missingId;
      }

      id = R.id.orb_no_flight_container;
      View orbNoFlightContainer = ViewBindings.findChildViewById(rootView, id);
      if (orbNoFlightContainer == null) {
        break missingId;
      }
      // This follows the same pattern as the error container: the nested binding is built from the
      // found root before the next lookup.
      ViewNoFlightSearchOrbBinding binding_orbNoFlightContainer = ViewNoFlightSearchOrbBinding.bind(orbNoFlightContainer);

      // separator, shadowSeparator and bgSeparator are distinct ids, and each must be present on
      // its own even though all three are held as plain View.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.shadowSeparator;
      View shadowSeparator = ViewBindings.findChildViewById(rootView, id);
      if (shadowSeparator == null) {
        break missingId;
      }

      id = R.id.totalFareBar;
      TotalFareWidget totalFareBar = ViewBindings.findChildViewById(rootView, id);
      if (totalFareBar == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeed. The cast throws ClassCastException if rootView
      // is not a FrameLayout, and by then the lookups and both nested bindings have already run.
      return new FragmentOrbFlightSelectionBinding((FrameLayout) rootView, actionBarDivider,
          bgSeparator, collapsibleMessageContainer, collapsibleMessageSeeAllNotices,
          collapsibleMessageSeeAllNoticesText, constraintLayoutFlightSelection,
          flightSearchCompareFareTypesText, flightSearchFareFamilies, flightSearchFlights,
          flightSearchOd, flightSearchOrbCompareFareTypes, flightSearchReturnMessage,
          binding_orbErrorContainer, orbFlightSelectionRootLayout, binding_orbNoFlightContainer,
          separator, shadowSeparator, totalFareBar);
    }
    // getResourceName turns the int id into package:type/entry form for the message, such as
    // com.quavalor:id/totalFareBar.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one message is produced per call, for the first missing id, even if several views are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
