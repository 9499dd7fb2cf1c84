/*
 * Makes the binding for the flight-numbers widget. inflate creates the layout detached, adds it to
 * a parent if asked, and gives the root to bind. bind finds the one required child by id, or fails
 * with a NullPointerException that names the missing id.
 */
package com.quavalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.R;

/**
 * Binding for widget_flight_numbers_orb, the flight numbers of an award flight card: the
 * container that takes one orb_flight_number row per leg.
 */
public final class WidgetFlightNumbersOrbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flightNumbersContainer;

  private WidgetFlightNumbersOrbBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout
      flightNumbersContainer) {
    this.rootView = rootView;
    this.flightNumbersContainer = flightNumbersContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFlightNumbersOrbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFlightNumbersOrbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the result is the layout root, not the parent; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.widget_flight_numbers_orb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFlightNumbersOrbBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and reaches the error path, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.flightNumbersContainer;
      // The search covers the root's descendants but not the root itself.
      LinearLayout flightNumbersContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightNumbersContainer == null) {
        break missingId;
      }

      return new WidgetFlightNumbersOrbBinding((LinearLayout) rootView, flightNumbersContainer);
    }
    // getResourceName gives the package:id/flightNumbersContainer form, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
