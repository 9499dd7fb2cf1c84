/*
 * Wires the three @OnClick handlers of FlightSearchFragment to their views: the constructor finds
 * each view by id, keeps it, and installs a DebouncingOnClickListener that calls the fragment
 * method. unbind removes those listeners and drops every reference; a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.quavalor.booking.flightsearch;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FlightSearchFragment_ViewBinding implements Unbinder {
  private FlightSearchFragment target;

  private View passengersCabinClassView;

  private View searchButtonView;

  private View redeemFlightsView;

  @UiThread
  public FlightSearchFragment_ViewBinding(final FlightSearchFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the handler that needs this view, for ButterKnife's error when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.flightsearch_passengers_cabin_class_widget, "method 'onPassengersCabinClassClicked'");
    passengersCabinClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPassengersCabinClassClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.flightsearch_search_button, "method 'onSearchClicked'");
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.redeem_flights_widget, "method 'onRedeemFlightsCardClicked'");
    redeemFlightsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRedeemFlightsCardClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the references are dropped so these views no longer call into
    // the released fragment.
    passengersCabinClassView.setOnClickListener(null);
    passengersCabinClassView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
    redeemFlightsView.setOnClickListener(null);
    redeemFlightsView = null;
  }
}
