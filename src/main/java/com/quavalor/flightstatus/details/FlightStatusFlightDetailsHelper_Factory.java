/*
 * Builds FlightStatusFlightDetailsHelper instances for injection from a repository provider and a
 * key-builder provider. get creates a new helper on every call and asks both providers for values
 * each time, so no instance is cached here. The static newFlightStatusFlightDetailsHelper calls
 * the package-private constructor directly, which code outside this package cannot do.
 */
package com.quavalor.flightstatus.details;

import com.quavalor.database.flightstatus.FlightStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlightStatusFlightDetailsHelper_Factory implements Factory<FlightStatusFlightDetailsHelper> {
  private Provider<FlightStatusRepository> followedFlightDaoProvider;

  /**
   * The value from this provider becomes the helper's routeResolver key builder.
   */
  private Provider<FlightKeyBuilder> flightAirportsProviderProvider;

  public FlightStatusFlightDetailsHelper_Factory(
      Provider<FlightStatusRepository> followedFlightDaoProvider,
      Provider<FlightKeyBuilder> flightAirportsProviderProvider) {
    this.followedFlightDaoProvider = followedFlightDaoProvider;
    this.flightAirportsProviderProvider = flightAirportsProviderProvider;
  }

  public static FlightStatusFlightDetailsHelper_Factory create(
      Provider<FlightStatusRepository> followedFlightDaoProvider,
      Provider<FlightKeyBuilder> flightAirportsProviderProvider) {
    return new FlightStatusFlightDetailsHelper_Factory(
        followedFlightDaoProvider, flightAirportsProviderProvider);
  }

  @Override
  public FlightStatusFlightDetailsHelper get() {
    return provideInstance(followedFlightDaoProvider, flightAirportsProviderProvider);
  }

  /**
   * Static form of get, usable without a factory instance, for example given providers from
   * elsewhere in the graph.
   */
  public static FlightStatusFlightDetailsHelper provideInstance(
      Provider<FlightStatusRepository> followedFlightDaoProvider,
      Provider<FlightKeyBuilder> flightAirportsProviderProvider) {
    return new FlightStatusFlightDetailsHelper(
        followedFlightDaoProvider.get(), flightAirportsProviderProvider.get());
  }

  /** Proxies {@link FlightStatusFlightDetailsHelper#FlightStatusFlightDetailsHelper} */
  public static FlightStatusFlightDetailsHelper newFlightStatusFlightDetailsHelper(FlightStatusRepository followedFlightDao,
      FlightKeyBuilder routeResolver) {
    return new FlightStatusFlightDetailsHelper(followedFlightDao, routeResolver);
  }
}
