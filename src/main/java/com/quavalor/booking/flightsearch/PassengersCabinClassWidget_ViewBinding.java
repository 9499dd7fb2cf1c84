/*
 * Finds the widget's two TextViews by id in the source view and assigns them to its fields, then
 * clears those fields on unbind. Construction throws an exception that names the field when either
 * id is missing or is not a TextView.
 */
package com.quavalor.booking.flightsearch;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class PassengersCabinClassWidget_ViewBinding implements Unbinder {
  private PassengersCabinClassWidget target;

  @UiThread
  public PassengersCabinClassWidget_ViewBinding(PassengersCabinClassWidget target, View source) {
    this.target = target;

    target.passengerSelectionCount = Utils.findRequiredViewAsType(source, R.id.flightsearch_passenger_selection_count, "field 'passengerSelectionCount'", TextView.class);
    target.cabinClassSelection = Utils.findRequiredViewAsType(source, R.id.flightsearch_cabin_class_selection, "field 'cabinClassSelection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengersCabinClassWidget target = this.target;
    // Unbinding works once only: the first call nulls target, so any second call throws here
    // instead of clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passengerSelectionCount = null;
    target.cabinClassSelection = null;
  }
}
