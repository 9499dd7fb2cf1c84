/*
 * Holds the FlightStatusModule supplied through its Builder and serves FlightStatusService by
 * delegating to the static proxy of FlightStatusModule_ProvidesFlightStatusServiceFactory.
 * FlightStatusManager builds one of these with a module that wraps a Retrofit instance.
 */
package com.quavalor.msl.flightstatus;

import dagger.internal.Preconditions;

public final class DaggerFlightStatusComponent implements FlightStatusComponent {
  private FlightStatusModule flightStatusModule;

  private DaggerFlightStatusComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.flightStatusModule = builder.flightStatusModule;
  }

  @Override
  public FlightStatusService flightStatusService() {
    // Each call reaches the module's provider again; nothing is cached in this class.
    return FlightStatusModule_ProvidesFlightStatusServiceFactory.proxyProvidesFlightStatusService(flightStatusModule);
  }

  public static final class Builder {
    private FlightStatusModule flightStatusModule;

    private Builder() {
    }

    public FlightStatusComponent build() {
      // Without this check, flightStatusService would run against a null field.
      if (flightStatusModule == null) {
        throw new IllegalStateException(FlightStatusModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFlightStatusComponent(this);
    }

    public Builder flightStatusModule(FlightStatusModule flightStatusModule) {
      this.flightStatusModule = Preconditions.checkNotNull(flightStatusModule);
      return this;
    }
  }
}
