/*
 * Binds the version 2 flight search layout: a ConstraintLayout root with six required children,
 * among them a NestedScrollableHost, a RecyclerView, a LinearLayout and three text views. The
 * inflate overloads inflate R.layout.view_flight_search_orb_v2, attach it to a parent if asked,
 * and call bind. bind looks up the six children in a fixed order. It builds the binding only when
 * every one is present, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;
import com.quavalor.mytrips.contextualjourneyv3.tripdetails.util.NestedScrollableHost;

public final class ViewFlightSearchOrbV2Binding implements ViewBinding {
  /**
   * The ConstraintLayout root, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById has a generic return, so the check that the view at this id is a
   * NestedScrollableHost happens at assignment in bind. Any other view class there throws
   * ClassCastException.
   */
  @NonNull
  public final NestedScrollableHost fareFamiliesScrollHost;

  @NonNull
  public final TextView flightSearchCompareFareTypesText;

  @NonNull
  public final RecyclerView flightSearchFareFamilies;

  @NonNull
  public final TextView flightSearchOd;

  @NonNull
  public final LinearLayout flightSearchOrbCompareFareTypes;

  @NonNull
  public final TextView flightSearchReturnMessage;

  /**
   * Private, so a binding exists only once bind has found all six views.
   */
  private ViewFlightSearchOrbV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollableHost fareFamiliesScrollHost,
      @NonNull TextView flightSearchCompareFareTypesText,
      @NonNull RecyclerView flightSearchFareFamilies, @NonNull TextView flightSearchOd,
      @NonNull LinearLayout flightSearchOrbCompareFareTypes,
      @NonNull TextView flightSearchReturnMessage) {
    this.rootView = rootView;
    this.fareFamiliesScrollHost = fareFamiliesScrollHost;
    this.flightSearchCompareFareTypesText = flightSearchCompareFareTypesText;
    this.flightSearchFareFamilies = flightSearchFareFamilies;
    this.flightSearchOd = flightSearchOd;
    this.flightSearchOrbCompareFareTypes = flightSearchOrbCompareFareTypes;
    this.flightSearchReturnMessage = flightSearchReturnMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightSearchOrbV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlightSearchOrbV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to by the inflater, so the returned
    // view stays the layout root. With attachToParent true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.view_flight_search_orb_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlightSearchOrbV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Each lookup first sets id, so after a break id names the view that failed. The order, scroll
    // host, compare text, fare families list, od text, compare container, return message, decides
    // which id is reported when several are missing.
    missingId: {
      id = R.id.fareFamiliesScrollHost;
      NestedScrollableHost fareFamiliesScrollHost = ViewBindings.findChildViewById(rootView, id);
      if (fareFamiliesScrollHost == null) {
        break missingId;
      }

      id = R.id.flightSearchCompareFareTypesText;
      TextView flightSearchCompareFareTypesText = ViewBindings.findChildViewById(rootView, id);
      if (flightSearchCompareFareTypesText == null) {
        break missingId;
      }

      id = R.id.flightSearchFareFamilies;
      RecyclerView flightSearchFareFamilies = ViewBindings.findChildViewById(rootView, id);
      if (flightSearchFareFamilies == null) {
        break missingId;
      }

      id = R.id.flightSearchOd;
      TextView flightSearchOd = ViewBindings.findChildViewById(rootView, id);
      if (flightSearchOd == null) {
        break missingId;
      }

      id = R.id.flightSearchOrbCompareFareTypes;
      LinearLayout flightSearchOrbCompareFareTypes = ViewBindings.findChildViewById(rootView, id);
      if (flightSearchOrbCompareFareTypes == null) {
        break missingId;
      }

      id = R.id.flightSearchReturnMessage;
      TextView flightSearchReturnMessage = ViewBindings.findChildViewById(rootView, id);
      if (flightSearchReturnMessage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new ViewFlightSearchOrbV2Binding((ConstraintLayout) rootView,
          fareFamiliesScrollHost, flightSearchCompareFareTypesText, flightSearchFareFamilies,
          flightSearchOd, flightSearchOrbCompareFareTypes, flightSearchReturnMessage);
    }
    // getResourceName turns the int id into its package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
