/*
 * Builds a FlightComponent from a required FlightsServiceModule and hands out the two flight
 * search services by calling that module through the static proxy methods of the matching factory
 * classes. A caller gets a Builder, sets the module, then calls build. The component keeps the
 * module in one field and calls it again on every accessor call, holding no service instance of
 * its own.
 */
package com.quavalor.msl.flights;

import dagger.internal.Preconditions;

public final class DaggerFlightComponent implements FlightComponent {
  private FlightsServiceModule flightsServiceModule;

  private DaggerFlightComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.flightsServiceModule = builder.flightsServiceModule;
  }

  @Override
  public FlightsService flightSearchService() {
    return FlightsServiceModule_ProvidesFlightSearchService$msl_flights_releaseFactory.proxyProvidesFlightSearchService$msl_flights_release(flightsServiceModule);
  }

  @Override
  public OrbFlightsService orbFlightSearchService() {
    return FlightsServiceModule_ProvidesOrbFlightSearchService$msl_flights_releaseFactory.proxyProvidesOrbFlightSearchService$msl_flights_release(flightsServiceModule);
  }

  public static final class Builder {
    private FlightsServiceModule flightsServiceModule;

    private Builder() {
    }

    public FlightComponent build() {
      // build rejects a missing module with IllegalStateException, so every built component holds
      // a non-null module for the accessors to use.
      if (flightsServiceModule == null) {
        throw new IllegalStateException(FlightsServiceModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFlightComponent(this);
    }

    public Builder flightsServiceModule(FlightsServiceModule flightsServiceModule) {
      // A null argument fails here at once, not later in build.
      this.flightsServiceModule = Preconditions.checkNotNull(flightsServiceModule);
      return this;
    }
  }
}
