/*
 * Looks up the recent-airport row's three TextViews by their recent-airport ids and stores them in
 * the holder's fields, then nulls them on unbind. The constructor throws if any id is absent from
 * the inflated layout or the view found is not a TextView. Using the main row's ids here would
 * fail this lookup.
 */
package com.quavalor.airport.ui.picker.list.recentairports;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.airport.ui.R;

public class RecentAirportPickerAirportViewHolder_ViewBinding implements Unbinder {
  private RecentAirportPickerAirportViewHolder target;

  @UiThread
  public RecentAirportPickerAirportViewHolder_ViewBinding(
      RecentAirportPickerAirportViewHolder target, View source) {
    this.target = target;

    target.city = Utils.findRequiredViewAsType(source, R.id.airportpicker_recentairport_list_item_city, "field 'city'", TextView.class);
    target.airportName = Utils.findRequiredViewAsType(source, R.id.airportpicker_recentairport_list_item_airport, "field 'airportName'", TextView.class);
    target.airportCode = Utils.findRequiredViewAsType(source, R.id.airportpicker_recentairport_list_item_code, "field 'airportCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentAirportPickerAirportViewHolder target = this.target;
    // Unbinding is allowed only once; target is nulled below, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.city = null;
    target.airportName = null;
    target.airportCode = null;
  }
}
