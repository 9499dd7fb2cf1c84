/*
 * ButterKnife binder that fills the two carrier buttons and their radio group on a
 * FlightCarrierCodesWidget, and nulls them again on unbind.
 */
package com.quavalor.flightstatus.widget;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.R;

public class FlightCarrierCodesWidget_ViewBinding implements Unbinder {
  private FlightCarrierCodesWidget target;

  @UiThread
  public FlightCarrierCodesWidget_ViewBinding(FlightCarrierCodesWidget target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type, naming the field in
    // the message, so the widget never runs with an unassigned field.
    target.sqButton = Utils.findRequiredViewAsType(source, R.id.flight_status_carrier_codes_sq_button, "field 'sqButton'", RadioButton.class);
    target.miButton = Utils.findRequiredViewAsType(source, R.id.flight_status_carrier_codes_mi_button, "field 'miButton'", RadioButton.class);
    target.carrierCodesContainer = Utils.findRequiredViewAsType(source, R.id.flight_status_carrier_codes_container, "field 'carrierCodesContainer'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightCarrierCodesWidget target = this.target;
    // A second unbind throws rather than passing silently. Clearing target before the fields marks
    // this binder as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sqButton = null;
    target.miButton = null;
    target.carrierCodesContainer = null;
  }
}
