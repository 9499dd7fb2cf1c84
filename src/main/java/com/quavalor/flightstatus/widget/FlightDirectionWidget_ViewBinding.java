/*
 * ButterKnife binder for FlightDirectionWidget that assigns its two direction buttons and their
 * radio group, and nulls them on unbind.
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

public class FlightDirectionWidget_ViewBinding implements Unbinder {
  private FlightDirectionWidget target;

  @UiThread
  public FlightDirectionWidget_ViewBinding(FlightDirectionWidget target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view is not the expected class,
    // naming the field in its message.
    target.departButton = Utils.findRequiredViewAsType(source, R.id.flightstatus_depart_button, "field 'departButton'", RadioButton.class);
    target.arriveButton = Utils.findRequiredViewAsType(source, R.id.flightstatus_arrive_button, "field 'arriveButton'", RadioButton.class);
    target.flightDirectionContainer = Utils.findRequiredViewAsType(source, R.id.flightstatus_flight_direction_container, "field 'flightDirectionContainer'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightDirectionWidget target = this.target;
    // Unbinding twice throws. Dropping target before nulling the fields makes any later unbind
    // fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departButton = null;
    target.arriveButton = null;
    target.flightDirectionContainer = null;
  }
}
