/*
 * Connects FlightStatusByFlightNumberView to its inflated layout. The constructor finds each
 * required child by id, stores it in the view's package-visible fields, and installs debounced
 * click listeners that call clickSearchButton and onClick. unbind reverses this by nulling the
 * fields and removing both listeners, and it may run only once.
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

import com.google.android.material.textfield.TextInputEditText;
import com.quavalor.flightstatus.widget.FlightCarrierCodesWidget;
import com.quavalor.flightstatus.widget.FlightDirectionWidget;

public class FlightStatusByFlightNumberView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private FlightStatusByFlightNumberView target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the target's fields
   * are cleared.
   */
  private View searchButtonBoundView;
  private View dateSelectionContainerView;

  @UiThread
  public FlightStatusByFlightNumberView_ViewBinding(FlightStatusByFlightNumberView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted field name appears in that error message.
    target.flightCarrierCodesWidget = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.FlightStatusIds.flightstatus_flight_number_carrier_codes_widget, "field 'flightCarrierCodesWidget'", FlightCarrierCodesWidget.class);
    target.flightNumberEditText = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.FlightStatusIds.flightstatus_flight_number_flight_number_edittext, "field 'flightNumberEditText'", TextInputEditText.class);
    target.flightDirectionWidget = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.FlightStatusIds.flightstatus_flight_number_flight_direction_widget, "field 'flightDirectionWidget'", FlightDirectionWidget.class);
    target.dateSelectionValue = Utils.findRequiredViewAsType(source, FlightStatusResourceIds.FlightStatusIds.flightstatus_flight_number_date_selection_value, "field 'dateSelectionValue'", TextView.class);
    // The search button is looked up once as a plain View, then cast for the field, so one lookup
    // serves both the field and the click listener.
    view = Utils.findRequiredView(source, FlightStatusResourceIds.FlightStatusIds.flightstatus_flight_number_search_button, "field 'searchButton' and method 'clickSearchButton'");
    target.searchButton = Utils.castView(view, FlightStatusResourceIds.FlightStatusIds.flightstatus_flight_number_search_button, "field 'searchButton'", AppCompatButton.class);
    searchButtonBoundView = view;
    // DebouncingOnClickListener drops further clicks until the first one has been handled, so a
    // fast double tap starts only one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSearchButton();
      }
    });
    // The date-row container gets a listener but no field, because the view only handles its
    // clicks.
    view = Utils.findRequiredView(source, FlightStatusResourceIds.FlightStatusIds.flightstatus_flight_number_date_selection_container, "method 'onClick'");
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
    FlightStatusByFlightNumberView target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on the nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the view, even while the fields below are still
    // being reset.
    this.target = null;

    target.flightCarrierCodesWidget = null;
    target.flightNumberEditText = null;
    target.flightDirectionWidget = null;
    target.dateSelectionValue = null;
    target.searchButton = null;

    // Removing the listeners ends their reference to the target as well.
    searchButtonBoundView.setOnClickListener(null);
    searchButtonBoundView = null;
    dateSelectionContainerView.setOnClickListener(null);
    dateSelectionContainerView = null;
  }
}
