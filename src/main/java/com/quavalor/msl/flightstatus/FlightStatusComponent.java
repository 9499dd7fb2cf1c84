/*
 * Declares the graph that supplies FlightStatusService from FlightStatusModule.
 */
package com.quavalor.msl.flightstatus;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = FlightStatusModule.class)
public interface FlightStatusComponent {
  FlightStatusService flightStatusService();
}
