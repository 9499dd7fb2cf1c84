/*
 * Looks up the three TextViews of an airport row by id and assigns them to the holder's fields,
 * then nulls those fields again on unbind. findRequiredViewAsType makes the constructor throw if
 * an id is missing from the layout or the view found is not a TextView. The quoted field name is
 * used only in that error message.
 */
package com.quavalor.airport.ui.picker.list.airport;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.airport.ui.R;

public class AirportPickerAirportViewHolder_ViewBinding implements Unbinder {
  private AirportPickerAirportViewHolder target;

  @UiThread
  public AirportPickerAirportViewHolder_ViewBinding(AirportPickerAirportViewHolder target,
      View source) {
    this.target = target;

    target.city = Utils.findRequiredViewAsType(source, R.id.airportpicker_airport_list_item_city, "field 'city'", TextView.class);
    target.airportName = Utils.findRequiredViewAsType(source, R.id.airportpicker_airport_list_item_airport, "field 'airportName'", TextView.class);
    target.airportCode = Utils.findRequiredViewAsType(source, R.id.airportpicker_airport_list_item_code, "field 'airportCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirportPickerAirportViewHolder target = this.target;
    // Because target is cleared below, unbind can succeed only once, and a second call throws here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.city = null;
    target.airportName = null;
    target.airportCode = null;
  }
}
