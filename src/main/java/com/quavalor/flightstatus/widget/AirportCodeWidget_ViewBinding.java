/*
 * Assigns and clears the container field of an AirportCodeWidget for ButterKnife;
 * ButterKnife.bind(this) builds it with the widget as both target and source view.
 */
package com.quavalor.flightstatus.widget;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.flightstatus.R;

public class AirportCodeWidget_ViewBinding implements Unbinder {
  private AirportCodeWidget target;

  @UiThread
  public AirportCodeWidget_ViewBinding(AirportCodeWidget target, View source) {
    this.target = target;

    // Throws if no view has this id or the view is not a LinearLayout, so a mismatched layout
    // fails during setup rather than later.
    target.container = Utils.findRequiredViewAsType(source, R.id.flight_status_by_route_airport_code_container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirportCodeWidget target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
