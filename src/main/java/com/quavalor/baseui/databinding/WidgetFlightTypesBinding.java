/*
 * Holds typed references to the trip-type radio widgets of R.layout.widget_flight_types, whose
 * root is a LinearLayout. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up the three radio buttons and their RadioGroup by ID. It builds the binding only when all
 * four are found, and otherwise throws with the missing ID's resource name.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;

public final class WidgetFlightTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton flightsearchTripTypeMultiButton;

  @NonNull
  public final RadioButton flightsearchTripTypeOneWayButton;

  @NonNull
  public final RadioButton flightsearchTripTypeReturnButton;

  @NonNull
  public final RadioGroup flightsearchTripTypesButtons;

  /**
   * Private, so bind is the only way to get an instance, which means every field has been found
   * and is non-null.
   */
  private WidgetFlightTypesBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton flightsearchTripTypeMultiButton,
      @NonNull RadioButton flightsearchTripTypeOneWayButton,
      @NonNull RadioButton flightsearchTripTypeReturnButton,
      @NonNull RadioGroup flightsearchTripTypesButtons) {
    this.rootView = rootView;
    this.flightsearchTripTypeMultiButton = flightsearchTripTypeMultiButton;
    this.flightsearchTripTypeOneWayButton = flightsearchTripTypeOneWayButton;
    this.flightsearchTripTypeReturnButton = flightsearchTripTypeReturnButton;
    this.flightsearchTripTypesButtons = flightsearchTripTypesButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFlightTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets only the layout params the inflater gives
    // a parentless view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFlightTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is the layout's own
    // LinearLayout and not the parent; a given parent only supplies layout params, and addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.widget_flight_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFlightTypesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the constructor to the error path, with id
    // still holding the ID that failed; the fixed lookup order decides which missing view is
    // reported first.
    missingId: {
      id = R.id.flightsearch_trip_type_multi_button;
      RadioButton flightsearchTripTypeMultiButton = ViewBindings.findChildViewById(rootView, id);
      if (flightsearchTripTypeMultiButton == null) {
        break missingId;
      }

      id = R.id.flightsearch_trip_type_one_way_button;
      RadioButton flightsearchTripTypeOneWayButton = ViewBindings.findChildViewById(rootView, id);
      if (flightsearchTripTypeOneWayButton == null) {
        break missingId;
      }

      id = R.id.flightsearch_trip_type_return_button;
      RadioButton flightsearchTripTypeReturnButton = ViewBindings.findChildViewById(rootView, id);
      if (flightsearchTripTypeReturnButton == null) {
        break missingId;
      }

      id = R.id.flightsearch_trip_types_buttons;
      RadioGroup flightsearchTripTypesButtons = ViewBindings.findChildViewById(rootView, id);
      if (flightsearchTripTypesButtons == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after all four
      // lookups succeed.
      return new WidgetFlightTypesBinding((LinearLayout) rootView, flightsearchTripTypeMultiButton,
          flightsearchTripTypeOneWayButton, flightsearchTripTypeReturnButton,
          flightsearchTripTypesButtons);
    }
    // getResourceName turns the int ID into its package:type/entry name; for example, if only the
    // RadioGroup is absent, the message ends in id/flightsearch_trip_types_buttons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
