/*
 * Supplies a HomeRecentFlightSearchDaoService to the Dagger graph by taking a FlightSearchDatabase
 * from its provider and passing it to the module's providesHomeRecentFlightSearchDaoService
 * method. The instance get() calls static provideInstance, which resolves the database and hands
 * it to the static proxy, so the static entry points work without a factory object. The database
 * is not fetched until get() or provideInstance runs. Each call runs the module method again, and
 * nothing is cached in this class.
 */
package com.quavalor.database.flightsearch;

import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearchDaoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightSearchLibraryModule_ProvidesHomeRecentFlightSearchDaoServiceFactory implements Factory<HomeRecentFlightSearchDaoService> {
  private final FlightSearchLibraryModule module;

  private final Provider<FlightSearchDatabase> flightSearchDatabaseProvider;

  public FlightSearchLibraryModule_ProvidesHomeRecentFlightSearchDaoServiceFactory(
      FlightSearchLibraryModule module,
      Provider<FlightSearchDatabase> flightSearchDatabaseProvider) {
    this.module = module;
    this.flightSearchDatabaseProvider = flightSearchDatabaseProvider;
  }

  @Override
  public HomeRecentFlightSearchDaoService get() {
    return provideInstance(module, flightSearchDatabaseProvider);
  }

  public static HomeRecentFlightSearchDaoService provideInstance(
      FlightSearchLibraryModule module,
      Provider<FlightSearchDatabase> flightSearchDatabaseProvider) {
    return proxyProvidesHomeRecentFlightSearchDaoService(module, flightSearchDatabaseProvider.get());
  }

  public static FlightSearchLibraryModule_ProvidesHomeRecentFlightSearchDaoServiceFactory create(
      FlightSearchLibraryModule module,
      Provider<FlightSearchDatabase> flightSearchDatabaseProvider) {
    return new FlightSearchLibraryModule_ProvidesHomeRecentFlightSearchDaoServiceFactory(
        module,
        flightSearchDatabaseProvider);
  }

  public static HomeRecentFlightSearchDaoService proxyProvidesHomeRecentFlightSearchDaoService(
      FlightSearchLibraryModule instance, FlightSearchDatabase flightSearchDatabase) {
    // A null result from the module method fails here with a NullPointerException carrying this
    // message instead of reaching the caller.
    return Preconditions.checkNotNull(
        instance.providesHomeRecentFlightSearchDaoService(flightSearchDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
