/*
 * View binding for the passenger count widget layout, exposing three PassengerCountRowWidget rows
 * and an error TextView. inflate() inflates the layout and hands the root to bind(), which finds
 * each required child by id in a fixed order. The first child not found ends binding with a
 * NullPointerException naming its resource, so no partly filled binding is returned.
 */
package com.quavalor.flightsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavalor.flightsearch.R;
import com.quavalor.flightsearch.passengerselection.PassengerCountRowWidget;

public final class WidgetPassengerCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PassengerCountRowWidget passengerCountAdultWidget;

  @NonNull
  public final PassengerCountRowWidget passengerCountChildWidget;

  @NonNull
  public final PassengerCountRowWidget passengerCountInfantWidget;

  @NonNull
  public final TextView passengerCountWidgetError;

  @NonNull
  public static WidgetPassengerCountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, no parent applies the root's XML layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPassengerCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout parameters here; attaching happens in the next
    // step, and attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.widget_passenger_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private WidgetPassengerCountBinding(@NonNull LinearLayout rootView,
      @NonNull PassengerCountRowWidget passengerCountAdultWidget,
      @NonNull PassengerCountRowWidget passengerCountChildWidget,
      @NonNull PassengerCountRowWidget passengerCountInfantWidget,
      @NonNull TextView passengerCountWidgetError) {
    this.rootView = rootView;
    this.passengerCountAdultWidget = passengerCountAdultWidget;
    this.passengerCountChildWidget = passengerCountChildWidget;
    this.passengerCountInfantWidget = passengerCountInfantWidget;
    this.passengerCountWidgetError = passengerCountWidgetError;
  }

  @NonNull
  public static WidgetPassengerCountBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the id of the first missing
    // view. For example, if the child row is absent, the infant and error lookups never run and
    // the message names the child row id.
    missingId: {
      id = R.id.passenger_count_adult_widget;
      PassengerCountRowWidget passengerCountAdultWidget = ViewBindings.findChildViewById(rootView, id);
      if (passengerCountAdultWidget == null) {
        break missingId;
      }

      id = R.id.passenger_count_child_widget;
      PassengerCountRowWidget passengerCountChildWidget = ViewBindings.findChildViewById(rootView, id);
      if (passengerCountChildWidget == null) {
        break missingId;
      }

      id = R.id.passenger_count_infant_widget;
      PassengerCountRowWidget passengerCountInfantWidget = ViewBindings.findChildViewById(rootView, id);
      if (passengerCountInfantWidget == null) {
        break missingId;
      }

      id = R.id.passenger_count_widget_error;
      TextView passengerCountWidgetError = ViewBindings.findChildViewById(rootView, id);
      if (passengerCountWidgetError == null) {
        break missingId;
      }

      // The cast relies on the layout root being a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WidgetPassengerCountBinding((LinearLayout) rootView, passengerCountAdultWidget,
          passengerCountChildWidget, passengerCountInfantWidget, passengerCountWidgetError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
