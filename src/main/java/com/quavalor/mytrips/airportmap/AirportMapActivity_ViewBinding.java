/*
 * Butter Knife binding that finds the airport map error container in the source view when
 * constructed and nulls that field on unbind.
 */
package com.quavalor.mytrips.airportmap;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.mytrips.MyTripsResources;

public final class AirportMapActivity_ViewBinding implements Unbinder {
  private AirportMapActivity target;

  @UiThread
  public AirportMapActivity_ViewBinding(AirportMapActivity target, View source) {
    this.target = target;

    target.errorLayout = Utils.findRequiredViewAsType(source, MyTripsResources.Ids.airport_map_error_container, "field 'errorLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AirportMapActivity target = this.target;
    // Dropping the target on the first unbind makes any second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorLayout = null;
  }
}
