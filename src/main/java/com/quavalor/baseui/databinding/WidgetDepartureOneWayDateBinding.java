/*
 * Binds the one-way departure date widget: a LinearLayout root with a date TextView and a
 * LinearLayout container found by id. inflate builds the tree and passes it to bind. bind looks up
 * the date first and the container second, and if either is missing it throws an exception naming
 * the first absent id.
 */
package com.quavalor.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.baseui.R;

public final class WidgetDepartureOneWayDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView departureDate;

  @NonNull
  public final LinearLayout departureDateContainer;

  private WidgetDepartureOneWayDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView departureDate, @NonNull LinearLayout departureDateContainer) {
    this.rootView = rootView;
    this.departureDate = departureDate;
    this.departureDateContainer = departureDateContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDepartureOneWayDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDepartureOneWayDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to parent.
    // addView runs only for attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_departure_one_way_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDepartureOneWayDateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.departure_date;
      TextView departureDate = ViewBindings.findChildViewById(rootView, id);
      if (departureDate == null) {
        break missingId;
      }

      // This is reached only once departure_date has been found. If this lookup fails, id already
      // holds R.id.departure_date_container, so the message names the container rather than the
      // date.
      id = R.id.departure_date_container;
      LinearLayout departureDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (departureDateContainer == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a LinearLayout fails
      // here with ClassCastException.
      return new WidgetDepartureOneWayDateBinding((LinearLayout) rootView, departureDate,
          departureDateContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
