/*
 * Binds OrbFlightSelectionFragment's views. The constructor looks up four required views by id,
 * checks each against its declared type and stores it in the fragment. It then hooks the
 * compare-fare-types view to onCompareFareTypesClicked. unbind reverses this, nulling the
 * fragment's view fields and the click listener so the fragment stops holding the old layout.
 */
package com.quavalor.booking.orb.flightselection;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.ui.widgets.TotalFareWidget;

public final class OrbFlightSelectionFragment_ViewBinding implements Unbinder {
  private OrbFlightSelectionFragment target;

  private View compareFareTypesView;

  @UiThread
  public OrbFlightSelectionFragment_ViewBinding(final OrbFlightSelectionFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view has
    // the wrong class. Layout changes must keep these ids and types.
    target.odTextView = Utils.findRequiredViewAsType(source, R.id.flightsearch_od, "field 'odTextView'", TextView.class);
    target.flightRecyclerView = Utils.findRequiredViewAsType(source, R.id.flightsearch_flights, "field 'flightRecyclerView'", RecyclerView.class);
    target.totalFareWidget = Utils.findRequiredViewAsType(source, R.id.total_fare_bar, "field 'totalFareWidget'", TotalFareWidget.class);
    target.fareFamilyRecyclerView = Utils.findRequiredViewAsType(source, R.id.flightsearch_fare_families, "field 'fareFamilyRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.flightsearch_orb_compare_fare_types, "method 'onCompareFareTypesClicked'");
    compareFareTypesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompareFareTypesClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so the lines below can still reach
    // the fragment.
    OrbFlightSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.odTextView = null;
    target.flightRecyclerView = null;
    target.totalFareWidget = null;
    target.fareFamilyRecyclerView = null;

    compareFareTypesView.setOnClickListener(null);
    compareFareTypesView = null;
  }
}
