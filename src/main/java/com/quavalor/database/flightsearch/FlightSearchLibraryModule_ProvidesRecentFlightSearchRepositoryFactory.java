/*
 * Supplies a RecentFlightSearchRepository by taking a RecentFlightSearchDaoService from its
 * provider and passing it to the module's providesRecentFlightSearchRepository method. get()
 * delegates to static provideInstance, which resolves the DAO service and calls the static proxy.
 * The proxy can also be called directly with an already resolved DAO service.
 */
package com.quavalor.database.flightsearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightSearchLibraryModule_ProvidesRecentFlightSearchRepositoryFactory implements Factory<RecentFlightSearchRepository> {
  private final FlightSearchLibraryModule module;

  /**
   * Resolved on each get() call, not when the factory is built.
   */
  private final Provider<RecentFlightSearchDaoService> daoServiceProvider;

  public FlightSearchLibraryModule_ProvidesRecentFlightSearchRepositoryFactory(
      FlightSearchLibraryModule module,
      Provider<RecentFlightSearchDaoService> daoServiceProvider) {
    this.module = module;
    this.daoServiceProvider = daoServiceProvider;
  }

  @Override
  public RecentFlightSearchRepository get() {
    return provideInstance(module, daoServiceProvider);
  }

  public static RecentFlightSearchRepository provideInstance(
      FlightSearchLibraryModule module,
      Provider<RecentFlightSearchDaoService> daoServiceProvider) {
    return proxyProvidesRecentFlightSearchRepository(module, daoServiceProvider.get());
  }

  public static FlightSearchLibraryModule_ProvidesRecentFlightSearchRepositoryFactory create(
      FlightSearchLibraryModule module,
      Provider<RecentFlightSearchDaoService> daoServiceProvider) {
    return new FlightSearchLibraryModule_ProvidesRecentFlightSearchRepositoryFactory(module, daoServiceProvider);
  }

  public static RecentFlightSearchRepository proxyProvidesRecentFlightSearchRepository(
      FlightSearchLibraryModule instance, RecentFlightSearchDaoService daoService) {
    // A null repository from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesRecentFlightSearchRepository(daoService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
