/*
 * Binds three views of OrbCompareFareTypesActivity. The constructor finds the odInformation text
 * view and the fare-family and fare-condition RecyclerViews in the source view and stores them on
 * the activity. unbind nulls them.
 */
package com.quavalor.booking.orb.comparefare;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public final class OrbCompareFareTypesActivity_ViewBinding implements Unbinder {
  private OrbCompareFareTypesActivity target;

  @UiThread
  public OrbCompareFareTypesActivity_ViewBinding(OrbCompareFareTypesActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view is of another type, and the string
    // names the field in that error.
    target.odInformation = Utils.findRequiredViewAsType(source, R.id.flightsearch_orb_od, "field 'odInformation'", TextView.class);
    target.fareFamiliesRecyclerView = Utils.findRequiredViewAsType(source, R.id.flightsearch_orb_fare_families, "field 'fareFamiliesRecyclerView'", RecyclerView.class);
    target.fareConditionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.fare_conditions_orb, "field 'fareConditionsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrbCompareFareTypesActivity target = this.target;
    // Unbind is allowed only once; a repeat call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.odInformation = null;
    target.fareFamiliesRecyclerView = null;
    target.fareConditionsRecyclerView = null;
  }
}
