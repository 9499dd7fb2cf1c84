/*
 * Wires the activity's passenger count widget and next button from a view tree, and removes that
 * wiring again. The one-argument constructor searches the window's decor view. A lookup fails when
 * its id is missing from the tree. The button's clicks reach onClickNext through a debouncing
 * listener. unbind clears the widget field and the click listener, and it may only be called once.
 */
package com.quavalor.parallel.faredeals.faredetails.passengerselection;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.flightsearch.passengerselection.PassengerCountWidget;
import com.quavalor.parallel.R;

public class FareDetailsPassengerSelectionActivity_ViewBinding implements Unbinder {
  private FareDetailsPassengerSelectionActivity target;

  private View nextButton;

  @UiThread
  public FareDetailsPassengerSelectionActivity_ViewBinding(
      FareDetailsPassengerSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FareDetailsPassengerSelectionActivity_ViewBinding(
      final FareDetailsPassengerSelectionActivity target, View source) {
    this.target = target;

    View view;
    target.passengerCount = Utils.findRequiredViewAsType(source, R.id.fare_deals_fare_details_passenger_count_selector, "field 'passengerCount'", PassengerCountWidget.class);
    view = Utils.findRequiredView(source, R.id.fare_deals_fare_details_choose_pax_next_button, "method 'onClickNext'");
    nextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FareDetailsPassengerSelectionActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.passengerCount = null;

    nextButton.setOnClickListener(null);
    nextButton = null;
  }
}
