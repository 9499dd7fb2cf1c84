/*
 * Implements AirportServiceComponent around the single AirportServiceModule given through its
 * Builder. airportProvider first gets an AirportService from the module, then passes it to the
 * module's provider method and returns the result. Both steps are null-checked. Nothing is cached,
 * so every call goes back to the module twice.
 */
package com.quavalor.msl.airport;

import dagger.internal.Preconditions;

public final class DaggerAirportServiceComponent implements AirportServiceComponent {
  private AirportServiceModule airportServiceModule;

  private DaggerAirportServiceComponent(Builder builder) {
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.airportServiceModule = builder.airportServiceModule;

  }

  @Override
  public AirportProvider airportProvider() {
    AirportServiceModule airportServiceModule = this.airportServiceModule;
    return AirportServiceModule_ProvidesAirportProvider$msl_airport_releaseFactory.proxyProvidesAirportProvider$msl_airport_release(airportServiceModule, AirportServiceModule_ProvidesAirportService$msl_airport_releaseFactory.proxyProvidesAirportService$msl_airport_release(airportServiceModule));
  }

  public static final class Builder {
    private AirportServiceModule airportServiceModule;

    private Builder() {
    }

    /**
     * Rejects null at once, so the missing-module check in build only fires when this setter was
     * never called.
     */
    public Builder airportServiceModule(AirportServiceModule airportServiceModule) {
      this.airportServiceModule = Preconditions.checkNotNull(airportServiceModule);
      return this;
    }

    public AirportServiceComponent build() {
      if (airportServiceModule == null) {
        throw new IllegalStateException(AirportServiceModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAirportServiceComponent(this);
    }
  }
}
