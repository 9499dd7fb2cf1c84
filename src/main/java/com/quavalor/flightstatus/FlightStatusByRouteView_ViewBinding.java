/*
 * Connects FlightStatusByRouteView to its inflated layout. The constructor finds each required
 * child by id, including the two city-name labels inside the origin-destination widget, and stores
 * them in the view's fields. It also installs debounced click listeners for the search button and
 * the date row. unbind nulls those fields, removes both listeners and throws if it is called
 * twice.
 */
package com.quavalor.flightstatus;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.baseui.widgets.OdSelectorWidget;
import com.quavalor.flightstatus.widget.FlightDirectionWidget;

public class FlightStatusByRouteView_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which marks the bindings as cleared.
   */
  private FlightStatusByRouteView target;

  /**
   * Kept so unbind can remove the click listeners.
   */
  private View searchButtonBoundView;
  private View dateSelectionContainerView;

  @UiThread
  public FlightStatusByRouteView_ViewBinding(FlightStatusByRouteView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used in that message.
    target.dateSelectionValue = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.FlightStatusIds.flightstatus_route_date_selection_value, "field 'dateSelectionValue'", TextView.class);
    // The lookup searches the whole view tree under source, so labels nested inside the
    // origin-destination widget are found as well.
    target.destinationCityName = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.FlightStatusIds.odselector_destination_city_name, "field 'destinationCityName'", TextView.class);
    target.originCityName = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.FlightStatusIds.odselector_origin_city_name, "field 'originCityName'", TextView.class);
    target.odSelectorWidget = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.FlightStatusIds.flightstatus_odselector_widget, "field 'odSelectorWidget'", OdSelectorWidget.class);
    target.flightDirectionWidget = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.FlightStatusIds.flightstatus_route_flight_direction_widget, "field 'flightDirectionWidget'", FlightDirectionWidget.class);
    // One lookup serves both the searchButton field and its click listener.
    view = Utils.findRequiredView(source, FlightStatusResourceIds.FlightStatusIds.flightstatus_route_search_button, "field 'searchButton' and method 'clickSearchButton'");
    target.searchButton = Utils.castView(view, FlightStatusResourceIds.FlightStatusIds.flightstatus_route_search_button, "field 'searchButton'", AppCompatButton.class);
    searchButtonBoundView = view;
    // Debouncing drops repeated clicks until the first one is handled, so a double tap triggers
    // one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSearchButton();
      }
    });
    // The date-row container only receives a click listener and has no field.
    view = Utils.findRequiredView(source, FlightStatusResourceIds.FlightStatusIds.flightstatus_route_date_selection_container, "method 'onClick'");
    dateSelectionContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlightStatusByRouteView target = this.target;
    // Guards against a second call, which would otherwise fail on the nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateSelectionValue = null;
    target.destinationCityName = null;
    target.originCityName = null;
    target.odSelectorWidget = null;
    target.flightDirectionWidget = null;
    target.searchButton = null;

    // Clearing the listeners releases their reference to the target.
    searchButtonBoundView.setOnClickListener(null);
    searchButtonBoundView = null;
    dateSelectionContainerView.setOnClickListener(null);
    dateSelectionContainerView = null;
  }
}
