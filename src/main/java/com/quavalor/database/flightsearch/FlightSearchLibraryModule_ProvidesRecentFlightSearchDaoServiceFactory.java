/*
 * Supplies a RecentFlightSearchDaoService by taking a FlightSearchDatabase from its provider and
 * handing it to the module's providesRecentFlightSearchDaoService method. get() calls static
 * provideInstance, which resolves the database and passes it to the static proxy that performs the
 * call. Nothing is cached here, so every get() runs the module method once more.
 */
package com.quavalor.database.flightsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightSearchLibraryModule_ProvidesRecentFlightSearchDaoServiceFactory implements Factory<RecentFlightSearchDaoService> {
  private final FlightSearchLibraryModule module;

  /**
   * Queried only inside provideInstance, so the database is created or looked up lazily at the
   * first get() call.
   */
  private final Provider<FlightSearchDatabase> flightSearchDatabaseProvider;

  public FlightSearchLibraryModule_ProvidesRecentFlightSearchDaoServiceFactory(
      FlightSearchLibraryModule module,
      Provider<FlightSearchDatabase> flightSearchDatabaseProvider) {
    this.module = module;
    this.flightSearchDatabaseProvider = flightSearchDatabaseProvider;
  }

  @Override
  public RecentFlightSearchDaoService get() {
    return provideInstance(module, flightSearchDatabaseProvider);
  }

  public static RecentFlightSearchDaoService provideInstance(
      FlightSearchLibraryModule module,
      Provider<FlightSearchDatabase> flightSearchDatabaseProvider) {
    return proxyProvidesRecentFlightSearchDaoService(module, flightSearchDatabaseProvider.get());
  }

  public static FlightSearchLibraryModule_ProvidesRecentFlightSearchDaoServiceFactory create(
      FlightSearchLibraryModule module,
      Provider<FlightSearchDatabase> flightSearchDatabaseProvider) {
    return new FlightSearchLibraryModule_ProvidesRecentFlightSearchDaoServiceFactory(module, flightSearchDatabaseProvider);
  }

  public static RecentFlightSearchDaoService proxyProvidesRecentFlightSearchDaoService(
      FlightSearchLibraryModule instance, FlightSearchDatabase flightSearchDatabase) {
    // A null from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesRecentFlightSearchDaoService(flightSearchDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
