/*
 * Connects a PassengersSelectionActivity to its passenger counter and cabin class widget found
 * under source, and disconnects them on unbind. Each lookup throws if the id is missing or the
 * view has another type. unbind works only once and throws IllegalStateException on a second call.
 */
package com.quavalor.booking.flightsearch.passengerselection;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.flightsearch.passengerselection.PassengerCountWidget;

public class PassengersSelectionActivity_ViewBinding implements Unbinder {
  private PassengersSelectionActivity target;

  @UiThread
  public PassengersSelectionActivity_ViewBinding(PassengersSelectionActivity target, View source) {
    this.target = target;

    target.passengerCount = Utils.findRequiredViewAsType(source, R.id.passenger_count_selector, "field 'passengerCount'", PassengerCountWidget.class);
    target.cabinClassSelectionWidget = Utils.findRequiredViewAsType(source, R.id.cabin_class_selection_widget, "field 'cabinClassSelectionWidget'", CabinClassSelectionWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengersSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first leaves the binding holding no reference to the activity.
    this.target = null;

    target.passengerCount = null;
    target.cabinClassSelectionWidget = null;
  }
}
