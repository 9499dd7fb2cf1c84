/*
 * Builds a HomeRecentFlightSearchRepository by taking a HomeRecentFlightSearchDaoService from its
 * provider and passing it to the module's providesHomeRecentFlightSearchRepository method. get()
 * goes through static provideInstance to the static proxy, so the DAO service is resolved before
 * the module method runs, on each call. The dependency arrives as a Provider and is not resolved
 * at construction. The create method and the constructor only store the module and provider.
 */
package com.quavalor.database.flightsearch;

import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearchDaoService;
import com.quavalor.database.flightsearch.homerecentsearch.HomeRecentFlightSearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightSearchLibraryModule_ProvidesHomeRecentFlightSearchRepositoryFactory implements Factory<HomeRecentFlightSearchRepository> {
  private final FlightSearchLibraryModule module;

  /**
   * Consulted once per get() call; no resolved DAO service is kept between calls.
   */
  private final Provider<HomeRecentFlightSearchDaoService> daoServiceProvider;

  public FlightSearchLibraryModule_ProvidesHomeRecentFlightSearchRepositoryFactory(
      FlightSearchLibraryModule module,
      Provider<HomeRecentFlightSearchDaoService> daoServiceProvider) {
    this.module = module;
    this.daoServiceProvider = daoServiceProvider;
  }

  @Override
  public HomeRecentFlightSearchRepository get() {
    return provideInstance(module, daoServiceProvider);
  }

  public static HomeRecentFlightSearchRepository provideInstance(
      FlightSearchLibraryModule module,
      Provider<HomeRecentFlightSearchDaoService> daoServiceProvider) {
    return proxyProvidesHomeRecentFlightSearchRepository(module, daoServiceProvider.get());
  }

  public static FlightSearchLibraryModule_ProvidesHomeRecentFlightSearchRepositoryFactory create(
      FlightSearchLibraryModule module,
      Provider<HomeRecentFlightSearchDaoService> daoServiceProvider) {
    return new FlightSearchLibraryModule_ProvidesHomeRecentFlightSearchRepositoryFactory(module, daoServiceProvider);
  }

  public static HomeRecentFlightSearchRepository proxyProvidesHomeRecentFlightSearchRepository(
      FlightSearchLibraryModule instance, HomeRecentFlightSearchDaoService daoService) {
    // A null repository from the module method is rejected here with a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        instance.providesHomeRecentFlightSearchRepository(daoService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
