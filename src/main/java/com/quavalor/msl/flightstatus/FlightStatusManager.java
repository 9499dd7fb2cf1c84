/*
 * Turns a Retrofit instance into a FlightStatusService by building a DaggerFlightStatusComponent
 * once in the constructor and delegating to it.
 */
package com.quavalor.msl.flightstatus;

import retrofit2.Retrofit;

public class FlightStatusManager {
  private final FlightStatusComponent component;

  public FlightStatusManager(Retrofit retrofit) {
    component = DaggerFlightStatusComponent
        .builder()
        .flightStatusModule(new FlightStatusModule(retrofit))
        .build();
  }

  public FlightStatusService flightStatusService() {
    return component.flightStatusService();
  }
}
