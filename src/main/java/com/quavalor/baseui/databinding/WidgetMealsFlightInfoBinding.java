/*
 * Binds the flight-info row of R.layout.widget_meals_flight_info, under a ConstraintLayout root.
 * The row holds airline, flight, cabin-class and origin-destination code texts plus a carrier
 * logo. inflate creates the layout and passes its root to bind. bind resolves the child views by
 * ID and reuses the root itself as flightInfoContainer. A missing child stops construction with a
 * NullPointerException naming its ID.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;

public final class WidgetMealsFlightInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView airline;

  @NonNull
  public final AppCompatTextView cabinClass;

  @NonNull
  public final AppCompatImageView carrierLogoIcon;

  @NonNull
  public final AppCompatTextView flight;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout flightInfoContainer;

  @NonNull
  public final AppCompatTextView odAirportCode;

  private WidgetMealsFlightInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView airline, @NonNull AppCompatTextView cabinClass,
      @NonNull AppCompatImageView carrierLogoIcon, @NonNull AppCompatTextView flight,
      @NonNull ConstraintLayout flightInfoContainer, @NonNull AppCompatTextView odAirportCode) {
    this.rootView = rootView;
    this.airline = airline;
    this.cabinClass = cabinClass;
    this.carrierLogoIcon = carrierLogoIcon;
    this.flight = flight;
    this.flightInfoContainer = flightInfoContainer;
    this.odAirportCode = odAirportCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMealsFlightInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMealsFlightInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ConstraintLayout root and not parent;
    // attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.widget_meals_flight_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMealsFlightInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null leaves id set to that view's ID for the error
    // message.
    missingId: {
      id = R.id.airline;
      AppCompatTextView airline = ViewBindings.findChildViewById(rootView, id);
      if (airline == null) {
        break missingId;
      }

      id = R.id.cabinClass;
      AppCompatTextView cabinClass = ViewBindings.findChildViewById(rootView, id);
      if (cabinClass == null) {
        break missingId;
      }

      id = R.id.carrierLogoIcon;
      AppCompatImageView carrierLogoIcon = ViewBindings.findChildViewById(rootView, id);
      if (carrierLogoIcon == null) {
        break missingId;
      }

      id = R.id.flight;
      AppCompatTextView flight = ViewBindings.findChildViewById(rootView, id);
      if (flight == null) {
        break missingId;
      }

      // The root is the container itself, so no lookup or null check is needed. This cast throws
      // ClassCastException when rootView is not a ConstraintLayout, before the odAirportCode
      // lookup runs, so that case never reaches the missing-ID message.
      ConstraintLayout flightInfoContainer = (ConstraintLayout) rootView;

      id = R.id.odAirportCode;
      AppCompatTextView odAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (odAirportCode == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as flightInfoContainer, so both fields refer to
      // one view.
      return new WidgetMealsFlightInfoBinding((ConstraintLayout) rootView, airline, cabinClass,
          carrierLogoIcon, flight, flightInfoContainer, odAirportCode);
    }
    // For example, if only odAirportCode is missing, the first four lookups and the cast pass, id
    // holds R.id.odAirportCode, and the message ends in id/odAirportCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
