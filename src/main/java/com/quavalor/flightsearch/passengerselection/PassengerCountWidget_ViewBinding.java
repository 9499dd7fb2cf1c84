/*
 * Finds the adult, child and infant rows in the given root and assigns them to
 * PassengerCountWidget's fields, then nulls them on unbind. A missing id or a view that is not a
 * PassengerCountRowWidget throws, with the field named in the message.
 */
package com.quavalor.flightsearch.passengerselection;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightsearch.R;

public class PassengerCountWidget_ViewBinding implements Unbinder {
  private PassengerCountWidget target;

  @UiThread
  public PassengerCountWidget_ViewBinding(PassengerCountWidget target) {
    this(target, target);
  }

  @UiThread
  public PassengerCountWidget_ViewBinding(PassengerCountWidget target, View source) {
    this.target = target;

    target.adultCount = Utils.findRequiredViewAsType(source, R.id.passenger_count_adult_widget, "field 'adultCount'", PassengerCountRowWidget.class);
    target.childCount = Utils.findRequiredViewAsType(source, R.id.passenger_count_child_widget, "field 'childCount'", PassengerCountRowWidget.class);
    target.infantCount = Utils.findRequiredViewAsType(source, R.id.passenger_count_infant_widget, "field 'infantCount'", PassengerCountRowWidget.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassengerCountWidget target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adultCount = null;
    target.childCount = null;
    target.infantCount = null;
  }
}
