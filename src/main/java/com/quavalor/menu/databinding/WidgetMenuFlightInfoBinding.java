/*
 * Binds the flight info widget, a ConstraintLayout root with text views for airline, cabin class,
 * flight and odAirportCode, plus a carrier logo image. inflate loads the layout and calls bind,
 * which resolves the five children in a fixed order and constructs the binding once all are found.
 * flightInfoContainer is the root object itself, so getRoot and that field return the same view.
 */
package com.quavalor.menu.databinding;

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

import com.quavalor.menu.R;

public final class WidgetMenuFlightInfoBinding implements ViewBinding {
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

  @NonNull
  public final ConstraintLayout flightInfoContainer;

  @NonNull
  public final AppCompatTextView odAirportCode;

  private WidgetMenuFlightInfoBinding(@NonNull ConstraintLayout rootView,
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
  public static WidgetMenuFlightInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMenuFlightInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the widget root. Adding it to parent afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_menu_flight_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMenuFlightInfoBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing child can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order airline, cabinClass, carrierLogoIcon, flight, odAirportCode, and
      // the first that returns null ends the block with id naming it. For example, if only flight
      // and odAirportCode are missing, the message names flight.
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

      // This is taken from the root rather than searched, so it can never be missing. A root that
      // is not a ConstraintLayout throws ClassCastException here, after four children have already
      // been found.
      ConstraintLayout flightInfoContainer = (ConstraintLayout) rootView;

      id = R.id.odAirportCode;
      AppCompatTextView odAirportCode = ViewBindings.findChildViewById(rootView, id);
      if (odAirportCode == null) {
        break missingId;
      }

      return new WidgetMenuFlightInfoBinding((ConstraintLayout) rootView, airline, cabinClass,
          carrierLogoIcon, flight, flightInfoContainer, odAirportCode);
    }
    // Reached only through a break, so id always holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
