/*
 * Binds the fragment's views by id when it is constructed and releases them in unbind. It sets
 * three view fields and wires the compare fare types button to onCompareFareTypesClicked. The
 * button is kept so that unbind can detach its listener. The fare family list is looked up by the
 * fragment itself.
 */
package com.quavalor.booking.flightselection.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;
import com.quavalor.ui.widgets.TotalFareWidget;

public class FlightSelectionFragmentV2_ViewBinding implements Unbinder {
  private FlightSelectionFragmentV2 target;

  private View compareFareTypesView;

  @UiThread
  public FlightSelectionFragmentV2_ViewBinding(final FlightSelectionFragmentV2 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has the wrong type.
    target.odTextView = Utils.findRequiredViewAsType(source, R.id.flightsearch_od, "field 'odTextView'", TextView.class);
    target.flightRecyclerView = Utils.findRequiredViewAsType(source, R.id.flightsearch_flights, "field 'flightRecyclerView'", RecyclerView.class);
    target.totalFareWidget = Utils.findRequiredViewAsType(source, R.id.total_fare_bar, "field 'totalFareWidget'", TotalFareWidget.class);
    view = Utils.findRequiredView(source, R.id.flightsearch_compare_fare_types, "method 'onCompareFareTypesClicked'");
    compareFareTypesView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later main
    // thread pass, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCompareFareTypesClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightSelectionFragmentV2 target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.odTextView = null;
    target.flightRecyclerView = null;
    target.totalFareWidget = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    compareFareTypesView.setOnClickListener(null);
    compareFareTypesView = null;
  }
}
