/*
 * Binds and releases FlightNumbersWidget's single container field. The constructor finds
 * R.id.flightnumber_container under source and throws IllegalStateException if it is missing or
 * not a LinearLayout. unbind nulls the field once and throws on a second call.
 */
package com.quavalor.booking;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FlightNumbersWidget_ViewBinding implements Unbinder {
  private FlightNumbersWidget target;

  @UiThread
  public FlightNumbersWidget_ViewBinding(FlightNumbersWidget target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.flightnumber_container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper 
  public void unbind() {
    FlightNumbersWidget target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
