/*
 * Binds the activity's three view fields to views in the inflated layout and clears them again on
 * unbind.
 */
package com.quavalor.booking.showflights.comparefare;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

public class CompareFareTypesActivityV2_ViewBinding implements Unbinder {
  private CompareFareTypesActivityV2 target;

  @UiThread
  public CompareFareTypesActivityV2_ViewBinding(CompareFareTypesActivityV2 target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.odInformation = Utils.findRequiredViewAsType(source, R.id.flightsearch_od, "field 'odInformation'", TextView.class);
    target.fareFamiliesRecyclerView = Utils.findRequiredViewAsType(source, R.id.flightsearch_fare_families, "field 'fareFamiliesRecyclerView'", RecyclerView.class);
    target.fareConditionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.fare_conditions, "field 'fareConditionsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompareFareTypesActivityV2 target = this.target;
    // A second unbind throws. Clearing target first means the fields below are nulled only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity.
    target.odInformation = null;
    target.fareFamiliesRecyclerView = null;
    target.fareConditionsRecyclerView = null;
  }
}
