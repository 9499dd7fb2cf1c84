/*
 * Events sent to the host of the flight lists; FlightSelectionActivityV2 forwards each one to its
 * presenter.
 */
package com.quavalor.booking.flightselection;

import com.quavalor.booking.showflights.flightcard.list.flightcard.FlightViewModelV2;

public interface FlightSelectionCallback {

  void onViewCreated();

  void onFlightSelected(FlightViewModelV2 flightViewModel);

  void onSortOrderSelected(String sortOrder);
}
